/*
 * Extends PlayerEventHost with callbacks for a prepared MediaPlayer, activity creation and option
 * item selection, plus an API level check.
 */
package jp.co.ixnerex.toaster.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;

import jp.co.ixnerex.toaster.video.widget.PlayerEventHost;

public interface PlayerCallbacks extends PlayerEventHost
{
    public abstract void dispatchPrepared(MediaPlayer mp);

    public abstract void dispatchCreate(Bundle savedInstanceState);

    public abstract boolean dispatchOptionsItem(MenuItem item);

    public abstract boolean isHoneycombOrLater();
}
