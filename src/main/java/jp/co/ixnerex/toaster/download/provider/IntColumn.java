/*
 * Integer column that falls back to 0 when no value is given.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** An integer column (longs are kept); 0 when inserted without a value. */
final class IntColumn extends ColumnDefinition {
    IntColumn(Enum column) {
        super(column);
    }

    IntColumn(Enum column, int flags) {
        super(column, flags);
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        // Reading through getAsLong keeps values beyond the int range. A missing or null value
        // writes 0 instead of being rejected.
        Long value = source.getAsLong(columnName);
        target.put(columnName, value != null ? value : Long.valueOf(0L));
        return true;
    }
}
