/*
 * Answers a request for one of the player's own dialogs by returning null from apply, whatever
 * activity and id it was built with.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.amf;
import unnamed.bmg;

/**
 * Dialogs of the player's own, asked for when the base player has none for the id. There are none.
 */
public final class CreateDialogFunction extends bmg implements amf
{
    public CreateDialogFunction(VideoPlayerActivity activity, int id)
    {
    }

    @Override
    public final Object apply()
    {
        return null;
    }

    public static final long serialVersionUID = 0L;
}
