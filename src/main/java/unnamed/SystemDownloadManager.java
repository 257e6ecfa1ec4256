/*
 * DownloadManager backed by the loads content provider. enqueue inserts a row and returns its id,
 * query runs a DownloadQuery with the base projection, and remove marks rows deleted instead of
 * removing them. It also formats reason and size texts. query and enqueue cast their arguments, so
 * they accept only objects made by this class's newQuery and newRequest.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.format.Formatter;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.download.provider.LoadColumn;
import jp.co.ixnerex.toaster.download.provider.LoadsTable;
import jp.co.ixnerex.toaster.download.provider.StatusReasons;

final class SystemDownloadManager implements DownloadManager {

	private final Context context;
	SystemDownloadManager(Context context) {
        // The assert runs only when assertions are enabled; otherwise a null context fails on
        // first use.
        assert null != context;
        this.context = context;
    }

	@Override
	public final int remove(long... downloadIds) {
		// Empty arrays are rejected as well, since they would produce the selection "()".
		if (null == downloadIds || downloadIds.length == 0) {
			throw new IllegalArgumentException("input param 'ids' can't be null");
		}
		ContentValues values = new ContentValues();
		// Rows are flagged rather than removed, and DownloadQuery's filter hides them afterwards.
		values.put(LoadColumn.DELETED.toString(), true);

        ContentResolver resolver = context.getContentResolver();
        final Uri loads = LoadsTable.CONTENT_URI;
        final String selection = QuerySelection.idSelection(downloadIds);
        final String[] ids = StringArrays.longsToStringArray(downloadIds);
        // Returns how many rows were updated, so ids with no row are not counted.
        final int softDeletedRows = resolver.update(loads, values, selection, ids);
        return softDeletedRows;
	}

	@Override
	public final long enqueue(Request request) {
		final DownloadRequest unpackedRequest = (DownloadRequest) request;
		ContentResolver resolver = this.context.getContentResolver();
		final Uri loads = LoadsTable.CONTENT_URI;
		final ContentValues loadDetails = unpackedRequest.toContentValues(this.context.getPackageName());
		final Uri loadAtUri = resolver.insert(loads, loadDetails);
		// The new id is the last path segment of the returned URI, so ".../42" gives 42; a
		// non-numeric segment makes parseLong throw.
		final String loadId = loadAtUri.getLastPathSegment();
		final long downloadId = Long.parseLong(loadId);
		return downloadId;
	}

	@Override
	public final Cursor query(Query query) {
		final DownloadQuery unpackedQuery = (DownloadQuery) query;
		ContentResolver resolver = this.context.getContentResolver();
		String[] projection = DownloadColumns.BASE_PROJECTION;
		final Uri loads = LoadsTable.CONTENT_URI;
		final Cursor cursor = unpackedQuery.query(resolver, projection, loads);
		return cursor;
	}

	@Override
	public final String reasonText(DownloadStatus status, int reason) {
		Context context = this.context;
		final String reasonText = StatusReasons.describe(context, status, reason);
		return reasonText;
	}

	@Override
	public final String sizeText(DownloadStatus status, long downloadedSize, long loadSize) {
		Context context = this.context;
		final String downloadedText = Formatter.formatFileSize(context, downloadedSize);
		final long unknownLoadSize = 0L;
		String sizeText;
		// Successful downloads show only the downloaded size.
		if (DownloadStatus.SUCCESSFUL == status) {
			sizeText = downloadedText;
		} else {
			// A total of 0 or more counts as known and shows both sizes through
			// download_size_pair; a negative total means unknown.
			if (unknownLoadSize <= loadSize) {
				sizeText = this.context.getString(
						R.string.download_size_pair,
						downloadedText,
						Formatter.formatFileSize(context, loadSize));
			} else {
				// With an unknown total and nothing downloaded yet, the text is empty.
				if (0 == downloadedSize) {
					sizeText = "";
				} else {
					sizeText = this.context.getString(R.string.download_size_unknown, downloadedText);
				}
			}
		}
		return sizeText;
	}

	@Override
	public final Query newQuery() {
		return new DownloadQuery();
	}

	@Override
	public final Request newRequest(Uri loadFrom) {
		return new DownloadRequest(loadFrom);
	}

}
