/*
 * Confirms and performs the removal of one download row through the download manager; isAvailable
 * says whether the action applies.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import jp.co.ixnerex.toaster.R;

import unnamed.Columns;
import unnamed.DownloadManagers;
import unnamed.DownloadStatus;
import unnamed.DownloadRow;

/** For a download that has not succeeded: asks whether to remove it. */
public final class DownloadAction {
    private final DownloadRow download;

    DownloadAction(DownloadRow download) {
        this.download = download;
    }

    /**
     * False for a null row and for a successful download, so removal is offered exactly on rows
     * where the list hides the play button.
     */
    public final boolean isAvailable() {
        return download != null && download.getInt(Columns.STATUS) != DownloadStatus.SUCCESSFUL.id();
    }

    /**
     * Call only when isAvailable is true, because a null row fails on the first getLong.
     */
    public final void execute(final FragmentActivity activity) {
        // The id is captured now because the click listener runs later and can only reach final
        // locals.
        final long id = download.getLong(Columns.ID);
        new AlertDialog.Builder(activity)
                .setMessage(R.string.download_remove_confirm)
                .setPositiveButton(R.string.download_remove, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel does nothing; only this button removes the download.
                        DownloadManagers.get(activity).remove(id);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
