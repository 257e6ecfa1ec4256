/*
 * Turns string resource ids into preference keys and looks them up, either on the whole settings
 * screen or in one group. For an unknown key it returns whatever findPreference gives.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

/**
 * Finds the settings screen's preferences by the string resource of their key.
 */
public final class PreferenceFinder {
    public final PreferenceActivity activity;

    public PreferenceFinder(SettingsActivity activity) {
        this.activity = activity;
    }

    public Preference find(int keyRes) {
        // Searches the whole screen, while findIn searches only the given group and what lies
        // under it.
        return activity.findPreference(activity.getString(keyRes));
    }

    public Preference findIn(PreferenceGroup group, int keyRes) {
        return group.findPreference(activity.getString(keyRes));
    }

    public Context getContext() {
        return activity;
    }
}
