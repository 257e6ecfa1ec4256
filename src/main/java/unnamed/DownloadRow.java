/*
 * Copies the cursor's current row into ContentValues when the object is made, so reads still work
 * after the cursor moves or closes. getLong reads a missing or non-numeric value as 0.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/** Copy of one download row (the cursor may be closed afterwards). */
public final class DownloadRow {
    private final ContentValues values = new ContentValues();

    public DownloadRow(Cursor cursor) {
        DatabaseUtils.cursorRowToContentValues(cursor, values);
    }

    public final long getLong(Object column) {
        Long value = values.getAsLong(column.toString());
        return value == null ? 0L : value.longValue();
    }

    public final int getInt(Object column) {
        // The long is narrowed by a cast, so 4294967297 becomes 1.
        return (int) getLong(column);
    }

    public final String getString(Object column) {
        return values.getAsString(column.toString());
    }
}
