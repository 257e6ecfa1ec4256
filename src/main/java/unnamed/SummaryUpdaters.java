/*
 * Builds a SummaryUpdater, taking the preference class from type.a().
 */
package unnamed;

import android.preference.PreferenceScreen;

public final class SummaryUpdaters {
    public static SummaryUpdater create(PreferenceScreen screen, apc keyResIds, bll type, Object evidence, DefaultSummaryFormat format) {
        return new SummaryUpdater(screen, keyResIds, type.a(), format);
    }
}
