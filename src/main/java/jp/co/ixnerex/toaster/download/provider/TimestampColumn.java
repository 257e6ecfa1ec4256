/*
 * Column definition for an INTEGER timestamp in milliseconds, written while ContentValues are
 * copied. The plain form is stamped on insert only. The linked form is stamped on every write and
 * starts out equal to its partner column.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/**
 * A time set by the provider: on insert only, or (with sameOnInsert) on every write, starting
 * equal to the sameOnInsert column.
 */
final class TimestampColumn extends ColumnDefinition {
    private final String sameOnInsert;

    TimestampColumn(Enum column) {
        this(column, null);
    }

    TimestampColumn(Enum column, Enum sameOnInsert) {
        super(column);
        this.sameOnInsert = sameOnInsert == null ? null : sameOnInsert.toString();
        // Only the linked form sets touchOnUpdate, and only that form is stamped by copyFrom on
        // updates.
        this.touchOnUpdate = sameOnInsert != null;
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        // On insert, the partner's value is copied if the target already holds it, so both columns
        // start equal. Otherwise the current time is used, on insert for either form and on update
        // only for the linked form. Either way the result is true.
        if (inserting && sameOnInsert != null && target.containsKey(sameOnInsert)) {
            target.put(columnName, target.getAsLong(sameOnInsert));
        } else if (inserting || sameOnInsert != null) {
            target.put(columnName, System.currentTimeMillis());
        }
        return true;
    }
}
