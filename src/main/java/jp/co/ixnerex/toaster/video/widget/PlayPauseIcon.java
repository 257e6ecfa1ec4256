/*
 * iconFor passes the weak referent through alb.a, then PlayPauseIconSelector, then
 * IntConstant(defaultIcon), and converts the result to an int resource id with bnc.e.
 */
package jp.co.ixnerex.toaster.video.widget;

import java.lang.ref.WeakReference;

import unnamed.alb;
import unnamed.bnc;

/**
 * Holds the controller weakly, so get() may return null once the controller is collected.
 */
public final class PlayPauseIcon implements StateIcon {
    private final WeakReference controllerRef;

    public PlayPauseIcon(WeakReference weakReference) {
        this.controllerRef = weakReference;
    }

    @Override
    public final int iconFor(int defaultIcon) {
        // The default icon is given once the player is collected.
        return bnc.e(alb.a(this.controllerRef.get()).a(new PlayPauseIconSelector()).a(new IntConstant(defaultIcon)));
    }
}
