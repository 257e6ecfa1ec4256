/*
 * Reads three boolean player preferences from the context's default SharedPreferences. Each public
 * getter passes a key string resource and a default-value string resource to
 * readBooleanPreference. That method resolves both strings, parses the default through
 * all.a(...).O() on every call and then calls getBoolean.
 */
package jp.co.ixnerex.toaster.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.co.ixnerex.toaster.R;

import unnamed.all;

public class SecurePreferences
{
    public SecurePreferences(Context context)
    {
        this.context = context;
    }

    private final Context context;

    private boolean readBooleanPreference(int keyId, int defaultValueResourceId)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getString(keyId);
        String defaultStringValue = context.getString(defaultValueResourceId);
        all allInstance = all.MODULE$;
        boolean defaultValue = all.a(defaultStringValue).O();
        // The parsed default is used only when the key is absent; a non-boolean value stored under
        // the key makes getBoolean throw ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Auto mode lets SecureWindowController choose between surface and window protection by API
     * level, instead of reading the window and surface switches.
     */
    public final boolean isSecureAuto()
    {
        return readBooleanPreference(R.string.preference_key_player_secure_auto, R.string.prefPlayer_secure_auto_default);
    }

    public final boolean isSecureWindow()
    {
        return readBooleanPreference(R.string.preference_key_player_secure_window, R.string.prefPlayer_secure_window_default);
    }

    public final boolean isSecureSurface()
    {
        return readBooleanPreference(R.string.preference_key_player_secure_surface, R.string.prefPlayer_secure_surface_default);
    }
}
