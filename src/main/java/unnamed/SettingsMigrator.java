/*
 * Copies five download flags read by LegacySettingsReader into the current key layout in the same
 * preferences file, at most once per process.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class SettingsMigrator {

    /**
     * Static, so the guard is cleared again only when the process restarts.
     */
    private static boolean migrated = false;

    static void migrate(Context context) {
        if (!migrated) {
            SharedPreferences prefs = DownloadSettings.preferences(context);

            SettingsReader oldSettings = new LegacySettingsReader(prefs);

            // All five writes go to one editor and are committed together.
            SharedPreferences.Editor editor = prefs.edit();
            SettingsWriter newSettings = new PrefsSettingsWriter(editor);
            newSettings.setStop(oldSettings.stop());
            newSettings.setStopOnError(oldSettings.stopOnError());
            newSettings.setNet3g(oldSettings.net3g());
            newSettings.setNetWifi(oldSettings.netWifi());
            newSettings.setSimultaneousDownload(oldSettings.simultaneousDownload());

            editor.commit();

            migrated = true;
        }
    }

}
