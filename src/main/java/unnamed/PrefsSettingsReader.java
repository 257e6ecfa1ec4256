/*
 * Reads each flag as a boolean from SharedPreferences under the flag's key, falling back to the
 * flag's default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

final class PrefsSettingsReader extends SettingsReaderBase {

    private final SharedPreferences prefs;

    PrefsSettingsReader(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    final boolean readFlag(SettingFlag flag) {
        return prefs.getBoolean(flag.key(), flag.defaultValue());
    }
}
