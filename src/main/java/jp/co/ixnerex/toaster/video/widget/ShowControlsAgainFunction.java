/*
 * One-argument function that calls showControls on the activity it was built with and returns
 * bnb.a.
 */
package jp.co.ixnerex.toaster.video.widget;

import jp.co.ixnerex.toaster.video.VideoPlayerActivity;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Shows the controls again after a resume.
 */
public final class ShowControlsAgainFunction extends bml implements amf
{
    public ShowControlsAgainFunction(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    private final VideoPlayerActivity activity;

    @Override
    public final Object apply(Object controller)
    {
        activity.showControls();
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
