/*
 * Validates an integer column against an inclusive range fixed at construction and rejects values
 * outside it.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/** An integer column limited to min..max; min when inserted without a value. */
final class ChoiceColumn extends ColumnDefinition {
    private final int min;
    private final int max;

    ChoiceColumn(Enum column, int flags, int min, int max) {
        super(column, flags);
        this.min = min;
        this.max = max;
    }

    @Override
    final String toSql() {
        return definition(columnName, "INTEGER");
    }

    @Override
    final boolean copyFrom(ContentValues target, ContentValues source, boolean inserting) {
        Integer value = source.getAsInteger(columnName);
        // A missing value takes min, which passes the range check whenever min <= max.
        if (value == null) {
            value = Integer.valueOf(min);
        }
        // Bounds are inclusive: with min 0 and max 2, the value 2 is stored, while 3 returns false
        // and writes nothing to target for this column.
        if (value.intValue() < min || value.intValue() > max) {
            return false;
        }
        target.put(columnName, value);
        return true;
    }
}
