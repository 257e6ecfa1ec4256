/*
 * Builder for one download. The setters store values and return this for chaining, and
 * toContentValues turns them into one insert row keyed by DownloadColumn and LoadColumn SQL names.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import jp.co.ixnerex.toaster.download.provider.LoadColumn;

/** A download to enqueue; becomes one row of the loads table. */
final class DownloadRequest implements Request {
    private final Uri uri;
    private Uri destination;
    private String description;
    /**
     * Stays VISIBLE unless setVisibility is called, and goes into the row as its value() int.
     */
    private Visibility visibility = Visibility.VISIBLE;

    DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Request setDestination(Uri destination) {
        this.destination = destination;
        return this;
    }

    @Override
    public final Request setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public final Request setVisibility(Visibility visibility) {
        this.visibility = visibility;
        return this;
    }

    final ContentValues toContentValues(String pkg) {
        ContentValues values = new ContentValues();
        values.put(DownloadColumn.URI.toString(), uri.toString());
        // When no destination was set, the LOCAL_URI key is left out of the row rather than stored
        // as null.
        if (destination != null) {
            values.put(DownloadColumn.LOCAL_URI.toString(), destination.toString());
        }
        // Put even when null, which stores SQL NULL in the description column.
        values.put(DownloadColumn.DESCRIPTION.toString(), description);
        values.put(LoadColumn.VISIBILITY.toString(), visibility.value());
        values.put(LoadColumn.NOTIFICATION_PACKAGE.toString(), pkg);
        // The row starts with a total size of -1, the same value ContentInfo uses before a size is
        // known.
        values.put(DownloadColumn.TOTAL_SIZE_BYTES.toString(), -1L);
        return values;
    }
}
