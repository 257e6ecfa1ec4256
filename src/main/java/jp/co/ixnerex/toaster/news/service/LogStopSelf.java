/*
 * Constant debug message NewsHandler logs right before the service stops itself because no jobs
 * remain.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class LogStopSelf extends bmg implements amf {
    @Override
    public final Object apply() {
        return "stopSelf()";
    }

    public static final long serialVersionUID = 0L;
}
