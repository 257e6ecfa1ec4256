/*
 * Opens one DownloadRow from the list. The adapter's DownloadActionResolver picks an action for
 * the row, and an available action runs against the activity. Otherwise the row's file, when
 * DownloadFiles finds one, opens in ContentActivity with the delete flag true. A missing file does
 * nothing.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.support.v4.app.FragmentActivity;

import java.io.File;

import jp.co.ixnerex.toaster.content.ContentActivity;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import unnamed.DownloadRow;

public final class OpenDownloadAction extends bml implements amf {
    private final DownloadItemHandler owner;
    private final DownloadRow download;

    public OpenDownloadAction(DownloadItemHandler owner, DownloadRow download) {
        super();
        this.owner = owner;
        this.download = download;
    }

    @Override
    public final Object apply(Object v1) {
        // The argument must be a DownloadCursorAdapter, as CursorAdapterFunction builds; anything
        // else fails the cast.
        DownloadCursorAdapter adapter = (DownloadCursorAdapter)v1;
        DownloadActionResolver resolver = adapter.getActionResolver();
        FragmentActivity activity = owner.getOwner().fragment.getActivity();
        DownloadAction action = resolver.actionFor(download);
        if (action.isAvailable()) {
            action.execute(activity);
        } else {
            // Otherwise open the downloaded file directly, if there is one.
            File file = DownloadFiles.fileOf(download);
            if (file != null) {
                ContentActivity.launchWithDeleteFlag(activity, file, true);
            }
        }

        return bnb.a;
    }
}
