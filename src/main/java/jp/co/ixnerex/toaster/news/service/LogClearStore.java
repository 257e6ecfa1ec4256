/*
 * Constant debug message FeedFetcher logs just before it clears the stored feed because no feed
 * URL is configured.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class LogClearStore extends bmg implements amf {
    @Override
    public final Object apply() {
        return "Clear news store";
    }

    public static final long serialVersionUID = 0L;
}
