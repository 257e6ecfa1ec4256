/*
 * Reads boolean settings, preferring a value stored under the old lower-case key.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Reads a flag under its old key (the enum name in lower case), else under its current key.
 */
final class LegacySettingsReader extends SettingsReaderBase {
    private final SharedPreferences prefs;

    LegacySettingsReader(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    final boolean readFlag(SettingFlag flag) {
        // Locale.US makes the lower-casing the same on every device, so a Turkish locale cannot
        // turn "I" into a dotless "ı".
        String legacyKey = flag.name().toLowerCase(java.util.Locale.US);
        // contains decides which key is read, so a false stored under the old key still wins over
        // the current key.
        return prefs.contains(legacyKey) ? prefs.getBoolean(legacyKey, flag.defaultValue())
                : prefs.getBoolean(flag.key(), flag.defaultValue());
    }
}
