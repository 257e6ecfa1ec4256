/*
 * Column definition for an INTEGER queue weight, written on inserts and updates alike.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** Queue order: the insertion time unless given. */
final class WeightColumn extends ColumnDefinition {
    WeightColumn(Enum column) {
        super(column);
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        // A weight given in source is kept. When source lacks it, the current time in milliseconds
        // is stored, so later writes get larger weights.
        Long value = source.getAsLong(columnName);
        target.put(columnName, value != null ? value : Long.valueOf(System.currentTimeMillis()));
        return true;
    }
}
