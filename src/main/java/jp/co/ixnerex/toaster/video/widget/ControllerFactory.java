/*
 * Singleton, assigned to MODULE$ by the static initializer, that builds controller holders and
 * decides whether the custom controller is used. createHolder wraps a MediaController in a new
 * ControllerHolder using the happy holder layout and its mediaControllerFrame id.
 * wantsHappyController checks the thumbnail preference and then the controller layout setting.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.widget.MediaController;

import jp.co.ixnerex.toaster.R;
import unnamed.ControllerLayoutFactory;
import unnamed.ThumbnailPreference;

public final class ControllerFactory {
    public static ControllerFactory MODULE$;

    static {
        new ControllerFactory();
    }

    private ControllerFactory() {
        MODULE$ = this;
    }

    public static ControllerHolder createHolder(MediaController mediaController) {
        return new ControllerHolder(R.layout.video_happy_controller_holder, R.id.mediaControllerFrame, mediaController);
    }

    /**
     * True when either check holds. The controller layout is read only when seek thumbnails are off.
     */
    public static boolean wantsHappyController(Context context) {
        if (!new ThumbnailPreference(context).isThumbnailWhileSeekingEnabled()) {
            if (!ControllerLayoutFactory.getControllerLayout(context).isCustom()) {
                return false;
            }
        }
        return true;
    }
}
