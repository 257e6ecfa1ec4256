package jp.co.ixnerex.toaster.misc;

import android.preference.Preference;

/**
 * Lets the read-only-library warning switch store its new value.
 */
public final class ContentToggleListener implements Preference.OnPreferenceChangeListener {
    public ContentToggleListener(PreferenceFinder finder) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
