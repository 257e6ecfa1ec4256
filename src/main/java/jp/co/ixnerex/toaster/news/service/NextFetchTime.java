/*
 * Function that computes the next time the job for key should run. It adds the store's interval
 * for key to a basis time in milliseconds, and moves the result to ten minutes from now when that
 * sum is not in the future.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bmp;
import unnamed.bnc;

public final class NextFetchTime extends bmp implements amf {
    public NextFetchTime(NewsStore store, ajd key) {
        super();
        this.store = store;
        this.key = key;
    }

    @Override
    public final long a(long basis) {
        return apply$mcJJ$sp(basis);
    }

    private final NewsStore store;
    private final ajd key;

    @Override
    public final Object apply(Object basis) {
        return apply$mcJJ$sp(bnc.f(basis));
    }

    @Override
    public final long apply$mcJJ$sp(long basis) {
        // With a one-hour interval of 3600000 and basis 1000, the result is 3601000, unless the
        // current time has already reached it, in which case it is now + 600000.
        long nextTime = store.intervalOf(key) + basis;
        long now = System.currentTimeMillis();
        // already past due: try again ten minutes from now
        return (now >= nextTime) ? (now + 600 * 1000) : nextTime;
    }

    public static final long serialVersionUID = 0L;
}
