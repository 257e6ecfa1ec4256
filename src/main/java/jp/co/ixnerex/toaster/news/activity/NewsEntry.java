/*
 * Reads the link afresh on every call, so the feed's current items decide it.
 */
package jp.co.ixnerex.toaster.news.activity;

import unnamed.FeedItem;
import unnamed.NewsFeed;

/**
 * The entry at index of a stored feed; its link is resolved against the feed's link.
 */
public final class NewsEntry implements NewsArticle {
    public final NewsFeed feed;
    public final int index;

    public NewsEntry(NewsFeed feed, int index) {
        this.feed = feed;
        this.index = index;
    }

    public String url() {
        // The item at index supplies its raw link, and feed.resolveUrl turns it into the address
        // returned.
        return feed.resolveUrl(((FeedItem) feed.getItems().d(index)).getLink());
    }

    @Override
    public String getUrl() {
        return url();
    }
}
