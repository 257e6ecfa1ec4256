/*
 * Resolves a download row to its stored file, but only when the status is successful and the local
 * URI points at an existing regular file.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.net.Uri;

import java.io.File;

import unnamed.Columns;
import unnamed.DownloadStatus;
import unnamed.DownloadRow;

/** The stored file of a finished download. */
public final class DownloadFiles {
    public static final DownloadFiles MODULE$ = new DownloadFiles();

    /** The file of a successful download, or null (also for a null row). */
    public static File fileOf(DownloadRow download) {
        if (download == null || download.getInt(Columns.STATUS) != DownloadStatus.SUCCESSFUL.id()) {
            return null;
        }
        String local = download.getString(Columns.LOCAL_URI);
        File file = local == null ? null : new File(Uri.parse(local).getPath());
        // isFile() rejects a missing path and a directory, so a deleted download also yields null.
        return file != null && file.isFile() ? file : null;
    }
}
