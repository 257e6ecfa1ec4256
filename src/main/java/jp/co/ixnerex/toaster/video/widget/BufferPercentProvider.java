package jp.co.ixnerex.toaster.video.widget;

import java.lang.ref.WeakReference;

import unnamed.alb;
import unnamed.bnc;

/**
 * Holds the controller weakly, so get() may return null once the controller is collected.
 */
public final class BufferPercentProvider implements PercentFunction {
    private final WeakReference controllerRef;

    public BufferPercentProvider(WeakReference weakReference) {
        this.controllerRef = weakReference;
    }

    @Override
    public final int bufferPercent(int percent) {
        // The requested percent becomes the IntConstant supplier used at the end of the chain.
        return bnc.e(alb.a(this.controllerRef.get()).a(new PlayPauseIconSelector()).a(new IntConstant(percent)));
    }
}
