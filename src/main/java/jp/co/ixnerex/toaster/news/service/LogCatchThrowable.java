/*
 * Constant warning prefix that FeedFetcher logs together with the Throwable from a failed feed
 * download.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class LogCatchThrowable extends bmg implements amf {
    @Override
    public final Object apply() {
        return "Catch Throwable: ";
    }

    public static final long serialVersionUID = 0L;
}
