package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The external storage mounts: a(Context) scans and stores them, a() lists the stored paths. */
public final class fj {
    private static Context context;

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
        SdCardMounts.setMounts(context, StorageVolumes.findExternalVolumes());
    }

    public static List a() {
        List paths = new ArrayList();
        for (Object path : SdCardMounts.getMounts(context)) paths.add(path);
        return paths;
    }
}
