/*
 * Runs the one-time settings migration for the given context.
 */
package unnamed;

import android.content.Context;

public final class DownloadConfig {

    public static void init(Context context) {
        SettingsMigrator.migrate(context);
    }

}
