/*
 * Requeries the cursor taken from the controller's filtered items, then rebuilds the action bar
 * and returns bnb.a.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.database.Cursor;

import unnamed.amf;
import unnamed.ala;
import unnamed.bmg;
import unnamed.bnb;

/** On the UI thread: requery the list's cursor and update the action bar. */
public final class RefreshAction extends bmg implements amf {
    private final ListControllerBase controller;

    public RefreshAction(ListControllerBase controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply() {
        ala cursor = controller.getFilteredItems();
        // The requery runs only when b() is false and c() is non-null and not closed, so a null or
        // closed cursor is left alone.
        if (!cursor.b() && cursor.c() != null && !((Cursor) cursor.c()).isClosed()) {
            ((Cursor) cursor.c()).requery();
        }
        // The action bar is set up even when no requery happened.
        controller.setupActionBar();
        return bnb.a;
    }
}
