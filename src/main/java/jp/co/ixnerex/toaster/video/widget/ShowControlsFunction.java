/*
 * Zero-argument function whose body, apply$mcV$sp, is empty, so calling it has no effect.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.amf;
import unnamed.bmj;

/**
 * Runs between dropping the old controller and installing a new one; MyVideoView shows the new one
 * once the player is prepared, so there is nothing to do.
 */
public final class ShowControlsFunction extends bmj implements amf
{
    @Override
    public final void apply$mcV$sp()
    {
    }

    public static final long serialVersionUID = 0L;
}
