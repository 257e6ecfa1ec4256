/*
 * Base type for tasks that each receive a Cursor through onCursor.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.database.Cursor;

abstract class CursorTask {
    private CursorTask() {
    }

    CursorTask(byte b) {
        this();
    }

    abstract void onCursor(Cursor c);
}
