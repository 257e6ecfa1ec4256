/*
 * Number column that stores -1 when no value is given, which keeps unknown apart from zero.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** A number column; -1 (unknown) when inserted without a value. */
final class LongColumn extends ColumnDefinition {
    LongColumn(Enum column) {
        super(column);
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        // This copy never rejects: an insert without a value stores -1, while an explicit 0 stays
        // 0.
        Long value = source.getAsLong(columnName);
        target.put(columnName, value != null ? value : Long.valueOf(-1L));
        return true;
    }
}
