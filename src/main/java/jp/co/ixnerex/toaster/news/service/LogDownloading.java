/*
 * Debug message naming the feed URL FeedFetcher is about to request, as "Downloading from: " plus
 * the URL; the text is built in apply.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bia;
import unnamed.bmg;

public final class LogDownloading extends bmg implements amf {
    public LogDownloading(String url) {
        super();
        this.url = url;
    }

    private final String url;

    @Override
    public final Object apply() {
        return new bia().g("Downloading from: ")
                .g(url)
                .toString();
    }

    public static final long serialVersionUID = 0L;
}
