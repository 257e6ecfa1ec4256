/*
 * Adds each row to the caller's list and returns the row unchanged; the null end signal returns
 * that same list, with order and duplicates kept.
 */
package unnamed;

import java.util.ArrayList;

/** Collects rows into a list; the final null call returns the list. */
final class RowCollector implements RowFunction {
    private final ArrayList list;

    RowCollector(ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object apply(DownloadRow row) {
        if (row == null) {
            return list;
        }
        list.add(row);
        return row;
    }
}
