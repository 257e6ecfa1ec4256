/*
 * Builds one ContentValues through chained puts keyed by each column's toString; the typed
 * overloads all go through put.
 */
package unnamed;

import android.content.ContentValues;

import jp.co.ixnerex.toaster.download.provider.LoadColumn;

/** Chained ContentValues for a loads update. */
public final class ValuesBuilder {
    private final ContentValues values = new ContentValues();

    public final ValuesBuilder put(Object column, Object value) {
        String key = column.toString();
        // null is stored as an explicit NULL, not left out of the values.
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else {
            // Other types are stored as their text, so a Double 1.5 becomes "1.5".
            values.put(key, value.toString());
        }
        return this;
    }

    public final ValuesBuilder putPublicInt(DownloadColumn column, int value) {
        return put(column, Integer.valueOf(value));
    }

    public final ValuesBuilder putString(LoadColumn column, String value) {
        return put(column, value);
    }

    public final ValuesBuilder putInt(LoadColumn column, int value) {
        return put(column, Integer.valueOf(value));
    }

    /**
     * Returns the live map, not a copy; a repeated column keeps its last value.
     */
    public final ContentValues build() {
        return values;
    }
}
