package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.news.activity.NewsArticle;

import unnamed.BaseFunction1;
import unnamed.Castable;
import unnamed.Casts;
import unnamed.ClassToken;
import unnamed.ClassTokens;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * Applied to a NewsWebView. When the view's owner is a NewsWebController, it loads
 * the article URL into that controller.
 */
public  final class NewsWebBinder extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public NewsWebFragment getFragment() {
        return fragment;
    }

    private final NewsWebFragment fragment;

    @Override
    public Object apply(Object o) {
        NewsWebView view = (NewsWebView) o;
        Castable owner = Casts.of(view.getOwner());
        ClassToken controllerType = ClassTokens.of(NewsWebController.class);
        // If the owner is not a NewsWebController, the cast yields nothing and no page is loaded.
        owner.as(controllerType).foreach(new NewsPageLoader(this));
        return UnitValue.VALUE;
    }

    /**
     * fragment must be non-null. article is stored unchecked, and NewsPageLoader reads it later.
     */
    public  NewsWebBinder(NewsWebFragment fragment, NewsArticle article) {
        super();
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
        this.article = article;
    }

    public final NewsArticle article;
}
