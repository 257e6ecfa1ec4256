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
 * Runs blocks under a lock and fires action once 10 seconds pass with no further call.
 */
public final class AutoHideTimer {
    public final ajp action;
    public final ajj task;
    private final int timeoutSeconds = 10;
    private final HoldCounter lock = new HoldCounter();
    private ala current = akz.MODULE$;
    /**
     * Bound to the main looper, so the hide runs on the UI thread whatever thread called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = Runnables.of(new HideTask(this));

    public AutoHideTimer(ajp callback, ajj supplier) {
        this.action = callback;
        this.task = supplier;
    }

    public final Object runWithTimeout(ajp block) {
        this.lock.hold();
        try {
            // current is refreshed through b with a supplier of task's value before the block
            // receives it.
            this.current = this.current.b(new CurrentStateSupplier(this));
            return block.apply(this.current.c());
        } finally {
            this.lock.release();
            // Each call cancels the pending hide and reposts it. For example, calls at 0 s and 4 s
            // fire the hide at 14 s.
            this.handler.removeCallbacks(this.hideRunnable);
            this.handler.postDelayed(this.hideRunnable, ((long) this.timeoutSeconds) * 1000);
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
