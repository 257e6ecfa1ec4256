/*
 * Puts each flag as a boolean into an editor; nothing is stored until the caller commits that
 * editor.
 */
package unnamed;

import android.content.SharedPreferences;

final class PrefsSettingsWriter extends SettingsWriterBase {

    private final SharedPreferences.Editor editor;

    PrefsSettingsWriter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    final SettingsWriter writeFlag(SettingFlag flag, boolean value) {
        editor.putBoolean(flag.key(), value);
        // Returns this so setter calls can chain.
        return this;
    }
}
