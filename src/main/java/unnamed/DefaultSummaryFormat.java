package unnamed;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * The summary of a list preference is its chosen entry.
 */
public final class DefaultSummaryFormat {
    public static final DefaultSummaryFormat MODULE$ = new DefaultSummaryFormat();

    public CharSequence format(Preference preference) {
        return preference instanceof ListPreference ? ((ListPreference) preference).getEntry() : preference.getSummary();
    }
}
