/*
 * Runnable bound to one article and one activity: running it marks the entry visited in the news
 * store when the article is a feed entry, and does nothing for any other article.
 */
package jp.co.ixnerex.toaster.news.activity;

import android.support.v4.app.FragmentActivity;

import jp.co.ixnerex.toaster.news.service.NewsSupport;

/**
 * Run when the article's page has loaded: a feed entry is marked as visited.
 */
public final class NewsLoadCallback implements Runnable {
    private final NewsArticle article;
    private final FragmentActivity activity;

    public NewsLoadCallback(NewsArticle article, FragmentActivity activity) {
        this.article = article;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (article instanceof NewsEntry) {
            NewsEntry entry = (NewsEntry) article;
            // Each run builds a new NewsStore on the activity's application context.
            NewsSupport.storeOf(activity).markVisited(entry.feed, entry.index);
        }
    }
}
