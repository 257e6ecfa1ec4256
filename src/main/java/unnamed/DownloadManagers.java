/*
 * Returns the DownloadManager that DownloadManagerFactory builds for a context.
 */
package unnamed;

import android.content.Context;

public final class DownloadManagers {

    public static DownloadManager get(Context context) {
        return DownloadManagerFactory.get(context);
    }

}
