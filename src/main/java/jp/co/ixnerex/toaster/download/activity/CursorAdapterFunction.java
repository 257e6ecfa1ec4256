/*
 * Turns a download cursor into a DownloadCursorAdapter for the owner fragment's activity. Item
 * clicks are wired to an ItemClickListener, which reaches the presenter back through getOwner.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.database.Cursor;

import unnamed.ClickListeners;
import unnamed.amf;
import unnamed.bml;

public final class CursorAdapterFunction extends bml implements amf {
    private final DownloadListPresenter owner;

    public CursorAdapterFunction(DownloadListPresenter owner) {
        super();
        this.owner = owner;
    }

    public final DownloadListPresenter getOwner() {
        return this.owner;
    }

    @Override
    public final Object apply(Object v1) {
        Cursor cursor = (Cursor)v1;
        // The activity takes over the cursor's lifecycle before the adapter is built on it.
        // getActivity is called twice, so the fragment must be attached for both calls.
        owner.fragment.getActivity().startManagingCursor(cursor);
        return new DownloadCursorAdapter(
            owner.fragment.getActivity(), cursor, ClickListeners.of(new ItemClickListener(this))
        );
    }
}
