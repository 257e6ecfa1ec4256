/*
 * Gives access to the private "DownloadMaster" preferences file, with a reader backed by it and a
 * writer built from the context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DownloadSettings {

    public static SettingsReader reader(Context context) {
        return new PrefsSettingsReader(preferences(context));
    }

    public static SettingsEditor writer(Context context) {
        return new ContextSettingsEditor(context);
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("DownloadMaster", Context.MODE_PRIVATE);
    }

}
