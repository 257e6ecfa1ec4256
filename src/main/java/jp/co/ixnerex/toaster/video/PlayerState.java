/*
 * Tracks the orientation the player has asked for and applies every change to the activity at
 * once. The value is saved under one Bundle key and applied again in onCreate or
 * onRestoreInstanceState, so a lock survives recreation. SCREEN_ORIENTATION_UNSPECIFIED means
 * unlocked.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Orientation lock of the player: the requested orientation, kept across recreation.
 */
public final class PlayerState
{
    private static final String KEY = "PlayerState.orientation";
    private final Activity activity;
    private int requested = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public PlayerState(Activity activity)
    {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        onRestoreInstanceState(savedInstanceState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // A null Bundle, or one without the key as on a first launch, leaves both the stored value
        // and the activity untouched.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY))
            apply(savedInstanceState.getInt(KEY));
    }

    public void onSaveInstanceState(Bundle outState)
    {
        outState.putInt(KEY, requested);
    }

    public boolean isLocked()
    {
        return requested != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void lock(int orientation)
    {
        apply(orientation);
    }

    public void unlock()
    {
        apply(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    private void apply(int orientation)
    {
        requested = orientation;
        activity.setRequestedOrientation(orientation);
    }
}
