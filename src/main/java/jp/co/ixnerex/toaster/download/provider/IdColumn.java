/*
 * Declares the auto-incrementing primary key. copyFrom accepts without copying, so any id a client
 * supplies is dropped.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** The row id; never written by clients. */
final class IdColumn extends ColumnDefinition {
    IdColumn(Enum column) {
        super(column);
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER PRIMARY KEY AUTOINCREMENT");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        return true;
    }
}
