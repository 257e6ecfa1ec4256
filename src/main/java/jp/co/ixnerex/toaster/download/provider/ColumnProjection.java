/*
 * Filters a requested column list against an allowed list that is held by reference.
 */
package jp.co.ixnerex.toaster.download.provider;

import java.util.ArrayList;
import java.util.List;

/** Limits a requested projection to the public columns; null keeps all columns. */
final class ColumnProjection {
    private final List<Object> columns;

    ColumnProjection(List<Object> columns) {
        this.columns = columns;
    }

    final String[] project(String[] requested) {
        if (requested == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<String>();
        // The requested order is kept, unknown names are dropped and duplicates stay. With allowed
        // [a,b] and requested [b,x,a] the result is [b,a]; if no name matches, the result is an
        // empty array, not null.
        for (String column : requested) {
            if (columns.contains(column)) {
                result.add(column);
            }
        }
        return result.toArray(new String[result.size()]);
    }
}
