/*
 * Debug message logged by FeedFetcher after a successful parse: "Downloaded feed: " followed by
 * the feed's string form, built only when apply is called.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.NewsFeed;
import unnamed.amf;
import unnamed.bia;
import unnamed.bmg;

public final class LogDownloadedFeed extends bmg implements amf {
    public LogDownloadedFeed(NewsFeed feed) {
        super();
        this.feed = feed;
    }

    private final NewsFeed feed;

    @Override
    public final Object apply() {
        return new bia().g("Downloaded feed: ")
                .g(feed)
                .toString();
    }

    public static final long serialVersionUID = 0L;
}
