/*
 * Calls refresh on the list controller for every change notification it receives; the selfChange
 * flag is ignored.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.database.ContentObserver;

/** Refreshes the list when the loads table changes. */
final class DownloadContentObserver extends ContentObserver {
    private final ListControllerBase controller;

    DownloadContentObserver(ListControllerBase controller) {
        super(null);
        this.controller = controller;
    }

    @Override
    public final void onChange(boolean selfChange) {
        controller.refresh();
    }
}
