/*
 * Calls setupActionBar on the controller whenever the adapter reports a change; invalidation is
 * not handled.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.database.DataSetObserver;

/** Updates the action bar when the list's data changes. */
final class AdapterDataSetObserver extends DataSetObserver {
    private final ListControllerBase controller;

    AdapterDataSetObserver(ListControllerBase controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged() {
        controller.setupActionBar();
    }
}
