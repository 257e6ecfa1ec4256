/*
 * Holds one ajd value per lockable orientation, each created through the inherited a(...) when the
 * single MODULE$ instance is built. Each value maps back to the ActivityInfo constant that
 * Activity.setRequestedOrientation expects.
 */
package jp.co.ixnerex.toaster.video;

import android.content.pm.ActivityInfo;

import unnamed.aiv;
import unnamed.ajd;

/**
 * The screen orientations the player can lock to.
 */
public final class OrientationConstants extends aiv
{
    public static final OrientationConstants MODULE$ = new OrientationConstants();
    private final ajd portrait = a("Portrait");
    private final ajd landscape = a("Landscape");
    private final ajd reverseLandscape = a("ReverseLandscape");
    private final ajd reversePortrait = a("ReversePortrait");
    private final ajd sensor = a("Sensor");

    private OrientationConstants()
    {
    }

    public ajd Portrait()
    {
        return portrait;
    }

    public ajd Landscape()
    {
        return landscape;
    }

    public ajd ReverseLandscape()
    {
        return reverseLandscape;
    }

    public ajd ReversePortait()
    {
        return reversePortrait;
    }

    public ajd Sensor()
    {
        return sensor;
    }

    /** The ActivityInfo.SCREEN_ORIENTATION_* value of an orientation. */
    public int requestedOrientation(ajd o)
    {
        // Values are matched by identity against this instance's own fields, so only values taken
        // from these accessors map to a specific orientation. Sensor and any other value fall
        // through to SCREEN_ORIENTATION_SENSOR.
        if (o == portrait) return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (o == landscape) return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (o == reverseLandscape) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (o == reversePortrait) return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }
}
