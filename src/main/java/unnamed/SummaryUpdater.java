/*
 * Resolves each listed string resource id to a preference key and sets that preference's summary
 * from the format; changes to keys not in the list are ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * Keeps the summaries of the listed preferences (of one preference class) at their current values.
 */
public final class SummaryUpdater implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final PreferenceScreen screen;
    private final apc keys;
    private final Class<?> type;
    private final DefaultSummaryFormat format;

    public SummaryUpdater(PreferenceScreen screen, apc keys, Class<?> type, DefaultSummaryFormat format) {
        this.screen = screen;
        this.keys = keys;
        this.type = type;
        this.format = format;
    }

    public void updateAll() {
        // Sets every listed summary at once, without waiting for a change.
        for (Object keyRes : keys.l$()) update(screen.getContext().getString(bnc.e(keyRes)));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        for (Object keyRes : keys.l$()) {
            if (screen.getContext().getString(bnc.e(keyRes)).equals(key)) update(key);
        }
    }

    private void update(String key) {
        Preference preference = screen.findPreference(key);
        // A missing preference is skipped, since isInstance of null is false; a preference of
        // another class is left alone.
        if (type.isInstance(preference)) preference.setSummary(format.format(preference));
    }
}
