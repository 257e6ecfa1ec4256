/*
 * Singleton that turns the setting ids of the move-by-PC dialog into display text, and supplies
 * the settings link id by delegating to FolderChoices.
 */
package jp.co.ixnerex.toaster.content;

import android.content.res.Resources;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;
import unnamed.apr;
import unnamed.bnc;

/** Describes the setting ids given to the move-by-PC dialog; one of them links to the settings. */
public final class MoveSettings {
    public static final MoveSettings MODULE$ = new MoveSettings();

    public int settingsLinkId() {
        // Read from FolderChoices.MODULE$.newFolderChoice() on every call, not cached.
        return FolderChoices.MODULE$.newFolderChoice();
    }

    /** @return one line per setting id (each id is a string resource), or None when there are none */
    public static ala describe(apr settingIds, Resources resources) {
        final StringBuilder text = new StringBuilder();
        // Runs i from 0 while it is below settingIds.s(). Each bnc.e(settingIds.d(i)) is used as a
        // string resource id, and the strings are joined with newlines: ids for "A" and "B" give
        // "A\nB".
        for (int i = 0; i < settingIds.s(); i++) {
            if (i > 0) text.append('\n');
            text.append(resources.getString(bnc.e(settingIds.d(i))));
        }
        // An empty builder gives akz.MODULE$. That happens with no ids, and also when every
        // resolved string is empty.
        return text.length() == 0 ? akz.MODULE$ : new amg(text.toString());
    }
}
