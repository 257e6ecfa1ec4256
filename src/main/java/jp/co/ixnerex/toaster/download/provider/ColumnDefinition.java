/*
 * Base for the column types: each subclass gives its SQL definition and copies or validates its
 * value between ContentValues, while this class holds the flag bits and the rule for skipping
 * columns on update.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;

/**
 * One column of the loads table. Flag 1: internal (left out of the default projection);
 * flag 2: a change of this column wakes the service.
 */
abstract class ColumnDefinition {
    /**
     * key and columnName both come from toString() and label from name(); for
     * LoadColumn.SAVED_PATH they are "saved_path" and "SAVED_PATH".
     */
    final String key;
    final String label;
    final String columnName;
    private final int flags;
    /**
     * When true, an update always copies the column, even when source lacks it, so the subclass
     * default overwrites the stored value.
     */
    boolean touchOnUpdate;

    ColumnDefinition(Enum column) {
        this(column, 0);
    }

    ColumnDefinition(Enum column, int flags) {
        this.key = column.toString();
        this.label = column.name();
        this.columnName = key;
        this.flags = flags;
    }

    static String definition(String name, String type) {
        return name + " " + type;
    }

    abstract String toSql();

    /** Copies the column from source into target; false rejects the value. */
    abstract boolean copyFrom(ContentValues target, ContentValues source, boolean inserting);

    final boolean copyChecked(ContentValues target, ContentValues source, boolean inserting) {
        // On update, a column absent from source is accepted without copying. Inserts always go
        // through copyFrom, so defaults fill every column.
        if (!inserting && !touchOnUpdate && !source.containsKey(columnName)) {
            return true;
        }
        return copyFrom(target, source, inserting);
    }

    final String getDefinition() {
        return toSql();
    }

    /**
     * True only for flag-2 columns that are present in the values.
     */
    final boolean matches(ContentValues values) {
        return (flags & 2) != 0 && values.containsKey(columnName);
    }

    final boolean isHidden() {
        return (flags & 1) != 0;
    }
}
