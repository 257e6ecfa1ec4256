/*
 * Wraps a WeakReference that set can swap out, so holders can share one handle while the player
 * behind it changes.
 */
package jp.co.ixnerex.toaster.video;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

/**
 * A replaceable weak reference to the prepared MediaPlayer.
 */
public final class WeakPlayerRef
{
    private WeakReference ref;

    public WeakPlayerRef(WeakReference ref)
    {
        this.ref = ref;
    }

    public void set(WeakReference ref)
    {
        this.ref = ref;
    }

    public MediaPlayer get()
    {
        // Returns null once the referent is collected; ref itself must not be null.
        return (MediaPlayer) ref.get();
    }
}
