/*
 * Applies a RowFunction to Cursor rows wrapped in DownloadRow, closing the cursor in a finally
 * block.
 */
package unnamed;

import android.database.Cursor;

/**
 * カーソルを操作するクラス
 */
public final class CursorMapper {

    public static Object mapFirstRow(Cursor cursor, RowFunction mapping) {
        if (cursor != null) {
            try {
                // With no first row the cursor is still closed, and the mapping is then called
                // with null below, so mappings must accept null.
                if (cursor.moveToFirst()) {
                    return mapping.apply(new DownloadRow(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        // Reached for a null cursor and for an empty one.
        return mapping.apply(null);
    }

    public static Object mapRowsUntilNull(Cursor cursor, RowFunction mapping) {
        if (cursor != null) {
            try {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // The first row whose mapping gives null ends the walk and returns null;
                    // finally still closes the cursor.
                    if (null == mapping.apply(new DownloadRow(cursor))) return null;
                }
            } finally {
                cursor.close();
            }
        }
        // Reached when every row gave non-null or the cursor was null; the result is the mapping
        // applied to null.
        return mapping.apply(null);
    }
}
