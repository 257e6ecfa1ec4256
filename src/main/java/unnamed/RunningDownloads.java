/*
 * Turns each active download row's LOCAL_URI into a File for the URI's path and skips rows without
 * one; the list is built fresh on every call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/** Target files of the downloads that have not finished. */
public final class RunningDownloads {
    public static Iterable targetFiles(Context context) {
        ArrayList<File> files = new ArrayList<File>();
        for (Object row : DownloadQueries.listActive(context)) {
            String local = ((DownloadRow) row).getString(DownloadColumn.LOCAL_URI);
            if (local != null) {
                files.add(new File(Uri.parse(local).getPath()));
            }
        }
        return files;
    }
}
