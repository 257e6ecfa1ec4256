/*
 * Loads a news article into a NewsWebController, whose argument is used through its UrlLoader
 * type. The article URL from the NewsWebBinder goes to loadUrl, together with a NewsLoadCallback
 * built from the same article and the fragment's activity.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.FragmentActivity;

import jp.co.ixnerex.toaster.general.webkit.UrlLoader;
import jp.co.ixnerex.toaster.news.activity.NewsArticle;
import jp.co.ixnerex.toaster.news.activity.NewsLoadCallback;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class NewsPageLoader extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        UrlLoader loader = (NewsWebController) o;
        // Requires binder.article to be non-null; a null article throws here.
        String url = binder.article.getUrl();
        NewsArticle article = binder.article;
        // The activity is fetched when apply runs. If the fragment is detached, getActivity
        // returns null and the callback receives null.
        FragmentActivity activity = binder.getFragment().getActivity();
        loader.loadUrl(url, new NewsLoadCallback(article, activity));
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
