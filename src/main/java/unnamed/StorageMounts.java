/*
 * Keeps the application context in a static field, hands the external volumes it finds to
 * SdCardMounts, and copies the stored mounts back out as a list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The external storage mounts: scan(Context) finds and stores them, paths() lists the stored paths. */
public final class StorageMounts {
    private static Context context;

    public static void scan(Context ctx) {
        context = ctx.getApplicationContext();
        SdCardMounts.setMounts(context, StorageVolumes.findExternalVolumes());
    }

    /**
     * Reads with the context the last scan stored, so scan must run first.
     */
    public static List paths() {
        List paths = new ArrayList();
        for (Object path : SdCardMounts.getMounts(context)) paths.add(path);
        return paths;
    }
}
