/*
 * A no-argument function that takes the activity's base media controller, records it with
 * setCurrentController and returns it.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;

import jp.co.ixnerex.toaster.video.VideoPlayerActivity;
import unnamed.amf;
import unnamed.bmg;

/**
 * Without an application context, the base player's controller becomes the current one.
 */
public final class AttachControllerFunction extends bmg implements amf
{
    public AttachControllerFunction(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    private final VideoPlayerActivity activity;

    @Override
    public final Object apply()
    {
        MediaController c = activity.getBaseMediaController();
        // Because the controller is recorded before it is returned, getCurrentController already
        // yields the same instance the caller receives.
        activity.setCurrentController(c);
        return c;
    }

    public static final long serialVersionUID = 0L;
}
