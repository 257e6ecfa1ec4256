/*
 * PlayerHost extends this interface and adds controller and video-source access on top.
 */
package jp.co.ixnerex.toaster.video.widget;

/**
 * Reaches the base player's pause and resume without re-entering the activity's overrides.
 */
public interface PlayerEventHost
{
    void dispatchPause();

    void dispatchResume();
}
