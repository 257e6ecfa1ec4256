/*
 * Given the player's PreferenceScreen, setup looks up three preferences by their string-resource
 * keys and disables each one whose condition fails. Seek thumbnails need a supported SDK and the
 * build's selectable trait, the controller layout needs ControllerLayoutFactory's approval, and
 * the secure surface needs API 17 or later.
 */
package jp.co.ixnerex.toaster.video;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.video.widget.ThumbnailLoader;
import unnamed.ControllerLayoutFactory;

/**
 * Disables the player preferences that this build or this device cannot offer.
 */
public final class PlayerPreferences
{
    public static void setup(PreferenceScreen screen)
    {
        Context c = screen.getContext();
        enable(screen, R.string.preference_key_player_thumbnail_while_seeking, ThumbnailLoader.isSupportedSdk()
                && Boolean.parseBoolean(c.getString(R.string.traits_player_thumbnail_while_seeking_selectable)));
        enable(screen, R.string.preference_key_player_controllerLayout, ControllerLayoutFactory.isControllerLayoutEnabled(c));
        enable(screen, R.string.preference_key_player_secure_surface, Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT);
    }

    private static void enable(PreferenceScreen screen, int keyId, boolean enabled)
    {
        Preference p = screen.findPreference(screen.getContext().getString(keyId));
        // This method only ever disables: a preference that is already disabled stays disabled
        // when its condition holds, and a key with no preference is skipped.
        if (p != null && !enabled)
            p.setEnabled(false);
    }
}
