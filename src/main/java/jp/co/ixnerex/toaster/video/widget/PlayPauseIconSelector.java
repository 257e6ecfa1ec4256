/*
 * Maps a MediaPlayerControl to a drawable id. A player whose isPlaying() is true yields
 * ic_side_media_pause, and any other player yields ic_side_media_play.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;

import jp.co.ixnerex.toaster.R;
import unnamed.amf;
import unnamed.bml;

public final class PlayPauseIconSelector extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object arg) {
        MediaController.MediaPlayerControl playerControl = (MediaController.MediaPlayerControl) arg;
        return playerControl.isPlaying() ? R.drawable.ic_side_media_pause : R.drawable.ic_side_media_play;
    }
}
