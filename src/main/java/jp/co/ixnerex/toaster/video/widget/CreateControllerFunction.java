/*
 * Given a Context, apply builds a new HappyMediaController, with this function as its creator,
 * when ControllerFactory.wantsHappyController agrees, and otherwise reuses the base controller.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.widget.MediaController;

import jp.co.ixnerex.toaster.video.VideoPlayerActivity;
import unnamed.amf;
import unnamed.bml;

/**
 * Chooses the player's controller: the happy one when the preferences ask for its layout or
 * seek thumbnails, else the base player's. The choice becomes the current controller.
 */
public final class CreateControllerFunction extends bml implements amf, HappyControllerCreator
{
    public CreateControllerFunction(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    private final VideoPlayerActivity activity;

    @Override
    public final Object apply(Object context)
    {
        // The argument must be a Context. A HappyMediaController is built fresh on every call,
        // while the base controller comes from the activity.
        MediaController c = ControllerFactory.wantsHappyController((Context) context)
                ? new HappyMediaController(this, activity)
                : activity.getBaseMediaController();
        activity.setCurrentController(c);
        return c;
    }

    public static final long serialVersionUID = 0L;
}
