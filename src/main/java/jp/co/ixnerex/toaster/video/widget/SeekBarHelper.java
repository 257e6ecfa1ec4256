/*
 * Singleton with two seek-bar helpers. measure runs a block and logs before and after it.
 * bindSeekBar uses reflection on the holder's MediaController to attach a thumbnail-aware listener
 * to its progress bar.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import unnamed.ajj;
import unnamed.ajp;
import unnamed.all;
import unnamed.bia;
import unnamed.bll;
import unnamed.blm;
import unnamed.ContextCast;
import unnamed.ContextCasts;

public final class SeekBarHelper {
    public static SeekBarHelper MODULE$;

    static {
        new SeekBarHelper();
    }

    private SeekBarHelper() {
        MODULE$ = this;
    }

    public static Object measure(ajp logger, String label, ajj block) {
        logger.apply(new bia().g(label).g(" start-->>").toString());
        long start = System.currentTimeMillis();
        try {
            // The end line is logged in finally, so it appears even when the block throws. Elapsed
            // time is in seconds: 1234 ms gives 1.234.
            return block.apply();
        } finally {
            double elapsed = ((double) (System.currentTimeMillis() - start)) / 1000.0d;
            logger.apply(new bia().g(label).g(all.a(" <<--end: elapsed=%.3f").a(all.a((Object) new Object[]{Double.valueOf(elapsed)}))).toString());
        }
    }

    public static void bindSeekBar(HolderThumbnails thumbnails) {
        // This call casts the holder context to PlayerHost, so a context of any other type fails
        // here before any reflection.
        ProgressThrottler.playedUriOf(thumbnails.holder().context);
        ControllerReflector controllerReflector = new ControllerReflector(thumbnails.holder().controller);
        ContextCast progressView = ContextCasts.of(controllerReflector.field("mProgress", blm.a(ProgressBar.class)).value());
        bll seekBarTag = blm.a(SeekBar.class);
        // Narrows the progress view to a SeekBar, keeps it if both fields are set, then installs
        // the SeekBarController listener.
        progressView.a(seekBarTag).d(new HasSeekListenerFilter(controllerReflector)).d(new HasPlayerFilter(controllerReflector)).c(new SeekListenerBinder(thumbnails, controllerReflector));
    }
}
