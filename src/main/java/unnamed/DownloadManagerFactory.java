/*
 * Returns a new SystemDownloadManager on every call; nothing is cached.
 */
package unnamed;

import android.content.Context;

final class DownloadManagerFactory {
    static DownloadManager get(Context context) {
        return new SystemDownloadManager(context);
    }
}
