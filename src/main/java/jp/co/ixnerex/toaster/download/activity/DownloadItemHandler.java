/*
 * Handles a chosen DownloadRow by passing an OpenDownloadAction for it to f on the owner
 * presenter's item list.
 */
package jp.co.ixnerex.toaster.download.activity;

import unnamed.amf;
import unnamed.bml;
import unnamed.DownloadRow;

public final class DownloadItemHandler extends bml implements amf {
    private final DownloadListPresenter owner;

    public DownloadItemHandler(DownloadListPresenter owner) {
        super();
        this.owner = owner;
    }

    public final DownloadListPresenter getOwner() {
        return this.owner;
    }

    @Override
    public final Object apply(Object v1) {
        DownloadRow download = (DownloadRow)v1;
        // OpenDownloadAction casts what it receives to DownloadCursorAdapter, the type
        // CursorAdapterFunction builds for this item list.
        owner.getItems().f(new OpenDownloadAction(this, download));
        return null;
    }
}
