/*
 * Formats the total size of the cursor's current row for a size-limit dialog.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.Activity;
import android.database.Cursor;
import android.text.format.Formatter;

import unnamed.Columns;

/** The size of the download in a size-limit dialog. */
final class SizeLimitDescriber {
    private final Activity activity;
    private final Cursor cursor;

    SizeLimitDescriber(Activity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    final String getSizeText() {
        // The cursor must be positioned on a row that has the TOTAL_SIZE_BYTES column. Formatter
        // returns localized text such as 1.5 MB.
        long size = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.TOTAL_SIZE_BYTES.toString()));
        return Formatter.formatFileSize(activity, size);
    }
}
