/*
 * Settings listener that opens the library-folder list from the finder's activity each time the
 * switch changes.
 */
package jp.co.ixnerex.toaster.misc;

import android.preference.Preference;

import jp.co.ixnerex.toaster.content.ContentSelector;

/**
 * The read-only-library warning switch: shows the library-folder dialog, with the new-folder
 * choice, and lets the switch store its new value.
 */
public final class ContentToggleListener implements Preference.OnPreferenceChangeListener {
    private final PreferenceFinder finder;

    public ContentToggleListener(PreferenceFinder finder) {
        this.finder = finder;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ContentSelector.showLibraryFolders(true, finder.activity);
        return true;
    }
}
