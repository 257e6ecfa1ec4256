package jp.co.ixnerex.toaster.video.widget;

import android.os.Build;

import unnamed.adf;
import unnamed.ait;
import unnamed.akv;
import unnamed.akx;
import unnamed.ame;
import unnamed.bow;
import unnamed.ThumbnailPreference;

public final class ThumbnailLoader {
    public static ThumbnailLoader MODULE$;

    static {
        new ThumbnailLoader();
    }

    private ThumbnailLoader() {
        MODULE$ = this;
    }

    /**
     * Runs BindSeekBarAction only when seek thumbnails are enabled, and returns early if it yields ame. On
     * akv, or when the check fails, the seek thumbnails are disabled. Other results throw akx.
     */
    public static void bindSeekThumbnails(ControllerHolder holder) {
        HolderThumbnails thumbnails = new HolderThumbnails(holder);
        if (new ThumbnailPreference(holder.context).isThumbnailWhileSeekingEnabled()) {
            ait result = bow.a().b(new BindSeekBarAction(thumbnails));
            if (result instanceof ame) {
                return;
            }
            if (!(result instanceof akv)) {
                throw new akx(result);
            }
            adf.a("HappyThumbnail", holder.controller);
            Object cause = ((akv) result).a;
        }
        thumbnails.setEnabled(false);
    }

    public static boolean isSupportedSdk() {
        // Supported from API level 14 upward.
        return Build.VERSION_CODES.ICE_CREAM_SANDWICH <= Build.VERSION.SDK_INT;
    }
}
