/*
 * Applied to a MediaController, apply returns its isShowing() as a Boolean, as it stands at the
 * moment of the call.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;

import jp.co.ixnerex.toaster.video.VideoPlayerActivity;
import unnamed.amf;
import unnamed.bml;

/**
 * True when the controller was showing as the player paused.
 */
public final class IsShowingFilter extends bml implements amf
{
    public IsShowingFilter(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    private final VideoPlayerActivity activity;

    @Override
    public final Object apply(Object controller)
    {
        // An argument that is not a MediaController makes the cast throw ClassCastException.
        return Boolean.valueOf(((MediaController) controller).isShowing());
    }

    public static final long serialVersionUID = 0L;
}
