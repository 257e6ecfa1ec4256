/*
 * Reads the cursor's current row through column objects whose toString is the column name, so
 * DownloadColumn.STATUS reads status. Every call looks the index up again. An unknown name throws
 * IllegalArgumentException, and the cursor must already be on a row.
 */
package unnamed;

import android.database.Cursor;

/** Reads columns of the cursor's current row by column object. */
public final class CursorReader {
    private final Cursor cursor;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public final long getLong(Object column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column.toString()));
    }

    public final int getInt(Object column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column.toString()));
    }

    public final String getString(Object column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column.toString()));
    }
}
