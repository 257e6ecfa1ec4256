/*
 * Defines a TEXT column. copyFrom copies the value as a string only when the source has the key,
 * and always reports success.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

final class StringColumn extends ColumnDefinition {

	StringColumn(Enum column) {
        super(column);
    }

	StringColumn(Enum column, byte marker) {
        super(column, 1);
    }

    @Override
	final String toSql() {
        return definition(columnName, "TEXT");
    }

    @Override
	final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        if (source.containsKey(columnName)) {
          target.put(columnName, source.getAsString(columnName));
        }
        return true;
      }
}
