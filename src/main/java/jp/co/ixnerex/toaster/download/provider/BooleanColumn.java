/*
 * Stores a boolean column as an SQL INTEGER holding 1 or 0.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** A flag stored as 0/1; 0 when inserted without a value. */
final class BooleanColumn extends ColumnDefinition {
    BooleanColumn(Enum column, int flags) {
        super(column, flags);
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        // A missing or null value becomes 0, so this copy never rejects; whether an update reaches
        // this point at all is decided by copyChecked.
        Boolean value = source.getAsBoolean(columnName);
        target.put(columnName, value != null && value.booleanValue() ? 1 : 0);
        return true;
    }
}
