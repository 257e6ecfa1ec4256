/*
 * Single method over int resource ids: it takes the default id and returns the id to draw.
 */
package jp.co.ixnerex.toaster.video.widget;

/**
 * Maps a default drawable id to the one for the player's state.
 */
public interface StateIcon
{
    int iconFor(int defaultIcon);
}
