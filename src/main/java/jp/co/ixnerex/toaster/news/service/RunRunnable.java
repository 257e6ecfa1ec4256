/*
 * Function object that runs a Runnable and returns bnb.a; NewsHandler applies it to each job in
 * turn, so jobs run synchronously on the handler thread.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class RunRunnable extends bml implements amf {
    @Override
    public final Object apply(Object runnable) {
        apply((Runnable) runnable);
        return bnb.a;
    }

    protected final void apply(Runnable runnable) {
        runnable.run();
    }

    public static final long serialVersionUID = 0L;
}
