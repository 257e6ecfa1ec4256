/*
 * Constant debug message FeedFetcher logs when the store reports offline and the download is
 * skipped as failed.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class LogNoNetwork extends bmg implements amf {
    @Override
    public final Object apply() {
        return "NoNetworkInfo";
    }

    public static final long serialVersionUID = 0L;
}
