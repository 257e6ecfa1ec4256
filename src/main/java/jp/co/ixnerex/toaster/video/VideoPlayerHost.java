/*
 * Declares what a player host offers: reading and replacing its PlayerState, reaching the
 * superclass menu, create, save and restore handling, an API level check, and bumping an
 * orientation-lock counter that returns its new value.
 */
package jp.co.ixnerex.toaster.video;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public interface VideoPlayerHost
{
    public abstract void setPlayerState(PlayerState playerState);

    public abstract boolean prepareMenu(Menu menu);

    public abstract void initPlayer(Bundle savedInstanceState);

    public abstract boolean handleMenuItem(MenuItem item);

    public abstract void dispatchRestoreState(Bundle savedInstanceState);

    public abstract void dispatchSaveState(Bundle savedInstanceState);

    public abstract int incrementOrientationLock();

    public abstract boolean isHoneycombOrLater();

    public abstract PlayerState getPlayerState();
}
