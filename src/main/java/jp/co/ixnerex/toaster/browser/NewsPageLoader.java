package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.FragmentActivity;

import jp.co.ixnerex.toaster.general.webkit.UrlLoader;
import jp.co.ixnerex.toaster.news.activity.NewsArticle;
import jp.co.ixnerex.toaster.news.activity.NewsLoadCallback;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * Loads the article's URL into the controller found by NewsWebBinder. The callback is bound to the
 * article and to the fragment's current activity.
 */
public  final class NewsPageLoader extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        UrlLoader borrowUrlLoader = (NewsWebController) o;
        // Requires binder.activity to be non-null; a null activity throws here.
        String url = binder.activity.getUrl();
        NewsArticle article = binder.activity;
        FragmentActivity activity = binder.getFragment().getActivity();
        borrowUrlLoader.loadUrl(url, new NewsLoadCallback(article, activity));
        return UnitValue.VALUE;
    }

    public  NewsPageLoader(NewsWebBinder binder) {
        super();
        if (binder == null)
            throw new NullPointerException();
        this.binder = binder;
    }

    private final NewsWebBinder binder;
}
