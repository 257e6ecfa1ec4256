/*
 * Turns any SharedPreferences change into a refresh of the ListControllerBase passed at
 * construction.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.SharedPreferences;

/** Refreshes the list (and so the service) when the download settings change. */
final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ListControllerBase controller;

    PreferenceChangeListener(ListControllerBase controller) {
        this.controller = controller;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The key is ignored, so every change to any setting refreshes the list.
        controller.refresh();
    }
}
