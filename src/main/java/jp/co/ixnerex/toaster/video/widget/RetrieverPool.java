/*
 * Shares one retriever value, held in current, among callers of runWithRetriever. Each call takes
 * the HoldCounter, refreshes current through ala.b with a RetrieverSupplier that wraps the result
 * of task, passes current.c() to the block, and then reschedules releaseRunnable on the main
 * looper. getLock, getCurrent and setCurrent let other code use the same lock and read or replace
 * the held value.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.os.Handler;
import android.os.Looper;

import unnamed.ajj;
import unnamed.ajp;
import unnamed.akz;
import unnamed.ala;
import unnamed.HoldCounter;
import unnamed.Runnables;

/**
 * Lends one lazily made retriever to blocks under a lock; action releases it 10 s after the last use.
 */
public final class RetrieverPool {
    public final ajp action;
    public final ajj task;
    /**
     * Seconds before the release fires; runWithRetriever multiplies it by 1000 for postDelayed.
     */
    private final int timeoutSeconds = 10;
    private final HoldCounter lock = new HoldCounter();
    private ala current = akz.MODULE$;
    /**
     * Bound to the main looper, so the release runs on the UI thread whatever thread called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once, so removeCallbacks in each call matches the same instance that was posted; a new
     * Runnable per call would leave earlier posts pending.
     */
    private final Runnable releaseRunnable = Runnables.of(new ReleaseTask(this));

    /**
     * callback becomes action; supplier becomes task, whose result RetrieverSupplier wraps with
     * alb.a.
     */
    public RetrieverPool(ajp callback, ajj supplier) {
        this.action = callback;
        this.task = supplier;
    }

    public final Object runWithRetriever(ajp block) {
        // The hold is taken before current is read or replaced, so the refresh and the block run
        // under it; the finally releases it even when the block throws.
        this.lock.hold();
        try {
            // current is refreshed through b with a supplier of task's value before the block
            // receives it.
            this.current = this.current.b(new RetrieverSupplier(this));
            return block.apply(this.current.c());
        } finally {
            this.lock.release();
            // Each call cancels the pending release and reposts it. For example, calls at 0 s and 4 s
            // fire the release at 14 s.
            this.handler.removeCallbacks(this.releaseRunnable);
            this.handler.postDelayed(this.releaseRunnable, ((long) this.timeoutSeconds) * 1000);
        }
    }

    public final HoldCounter getLock() {
        return this.lock;
    }

    public final void setCurrent(ala current) {
        this.current = current;
    }

    public final ala getCurrent() {
        return this.current;
    }
}
