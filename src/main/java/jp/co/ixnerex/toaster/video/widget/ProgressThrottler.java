/*
 * Throttle for seek thumbnails, shared through MODULE$. Each throttleUpdate records the requested
 * position as pending. It starts a ThumbnailTask only when the task counter, the time since the
 * last start and the distance from the last started position all allow it. addRunningTasks changes
 * the counter under the instance lock, and reset clears the pending position.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

public final class ProgressThrottler {
    public static ProgressThrottler MODULE$;
    private ala pending;
    private long lastTime;
    private int lastProgress;
    private int runningTasks;

    static {
        new ProgressThrottler();
    }

    /**
     * Each construction reassigns MODULE$. lastTime starts at construction time, so no task starts
     * within the first 250 ms.
     */
    public ProgressThrottler() {
        MODULE$ = this;
        this.pending = akz.MODULE$;
        this.lastTime = System.currentTimeMillis();
        this.lastProgress = 0;
        this.runningTasks = 0;
    }

    public static ala playedUriOf(Context context) {
        // The context must be a PlayerHost; any other context fails this cast with
        // ClassCastException.
        return ((PlayerHost) context).playedUri();
    }

    public final void reset() {
        this.pending = akz.MODULE$;
    }

    public final void addRunningTasks(int n) {
        synchronized (this) {
            this.runningTasks += n;
        }
    }

    // Starts a thumbnail task only when none is running, 250 ms have passed and the position moved more than 3 s.
    public final void throttleUpdate(ImageView thumbView, int position, ThumbnailRequest request) {
        // Pending is set before the checks, so even a throttled call records the newest position.
        this.pending = new amg(Integer.valueOf(position));
        long currentTime = System.currentTimeMillis();
        // The counter may be at most 1 here, not zero.
        if (this.runningTasks <= 1 && 250 < currentTime - this.lastTime) {
            // The difference is squared, so moves in either direction count. From 1000 to 5000
            // gives 4.0, and 16 > 9 starts a task. From 1000 to 3500 gives 2.5, and 6.25 does not.
            double sequentialFactor = ((double) (position - this.lastProgress)) / 1000.0d;
            if (9 < sequentialFactor * sequentialFactor) {
                this.lastTime = currentTime;
                this.lastProgress = position;
                ProgressSnapshot snapshot = new ProgressSnapshot(position, new WeakReference(thumbView));
                // The count is raised before the task starts. Only addRunningTasks is synchronized, not
                // this method's other fields.
                MODULE$.addRunningTasks(1);
                new ThumbnailTask(snapshot).execute1(request);
            }
        }
    }

    public final ala getPending() {
        return this.pending;
    }
}
