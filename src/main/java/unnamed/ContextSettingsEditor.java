/*
 * Collects setting writes in one SharedPreferences.Editor from DownloadSettings.preferences.
 * writeFlag goes through a PrefsSettingsWriter on that same editor. Nothing is stored until
 * commit, which writes synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class ContextSettingsEditor extends SettingsWriterBase implements SettingsEditor {
    private final SharedPreferences.Editor editor;
    private final PrefsSettingsWriter writer;

    ContextSettingsEditor(Context context) {
        editor = DownloadSettings.preferences(context).edit();
        writer = new PrefsSettingsWriter(editor);
    }

    @Override
    final SettingsWriter writeFlag(SettingFlag flag, boolean value) {
        writer.writeFlag(flag, value);
        // Returns this rather than writer, so chained writes stay on this editor.
        return this;
    }

    @Override
    public void commit() {
        editor.commit();
    }
}
