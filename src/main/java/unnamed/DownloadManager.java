/*
 * Client contract: newRequest and newQuery make the builders that enqueue and query take, and
 * remove accepts any number of ids.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Client of the app's download provider. */
public interface DownloadManager {
    int remove(long... ids);
    long enqueue(Request request);
    Cursor query(Query query);
    String reasonText(DownloadStatus status, int reason);
    String sizeText(DownloadStatus status, long downloaded, long total);
    Query newQuery();
    Request newRequest(Uri uri);
}
