/*
 * Reads the swipe flag from the default shared preferences and falls back to the bool resource
 * when the key has never been set.
 */
package unnamed;

import android.app.Activity;
import android.preference.PreferenceManager;

import jp.co.ixnerex.toaster.R;

/** Whether the portal pages can be changed by swiping. */
public final class SwipePreference {
    private SwipePreference() {
    }

    public static boolean isEnabled(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(
                activity.getString(R.string.preference_key_browser_swipe),
                activity.getResources().getBoolean(R.bool.preference_default_browser_swipe));
    }
}
