/*
 * Stores the sort order as a single boolean in the default shared preferences. True means byDate;
 * false or a missing key means byName.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads and saves the library's sort order. */
public final class MenuStates {
    private static final String KEY = "library_sortByDate";

    public static MenuState of(Context context) {
        final MenuChoices choices = MenuChoices.MODULE$;
        return new MenuState(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false) ? choices.byDate : choices.byName);
    }

    static void save(Context context, MenuChoice choice) {
        // Only the exact MenuChoices.MODULE$.byDate instance stores true. commit writes
        // synchronously on the calling thread.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, choice == MenuChoices.MODULE$.byDate).commit();
    }
}
