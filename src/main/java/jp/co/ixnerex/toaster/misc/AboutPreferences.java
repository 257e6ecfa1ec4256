/*
 * Appends to the settings screen one preference, keyed and titled by pref_about, that opens
 * AboutPrefActivity. MODULE$ is the shared instance.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import jp.co.ixnerex.toaster.R;

/** Adds the entry that opens the about screen. */
public final class AboutPreferences {
    public static final AboutPreferences MODULE$ = new AboutPreferences();

    public void addPreferences(PreferenceActivity activity) {
        Preference about = new Preference(activity);
        // The key is the resolved string, not the resource id, so lookups by key must use the same
        // text.
        about.setKey(activity.getString(R.string.pref_about));
        about.setTitle(R.string.pref_about);
        about.setIntent(new Intent(activity, AboutPrefActivity.class));
        activity.getPreferenceScreen().addPreference(about);
    }
}
