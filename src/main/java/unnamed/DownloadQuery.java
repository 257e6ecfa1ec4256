/*
 * Query builder. The setters record an id list and a status bitmask, and query turns them into a
 * selection with ? arguments, a weight-descending order and a filter that hides soft-deleted rows.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import jp.co.ixnerex.toaster.download.provider.LoadColumn;

final class DownloadQuery implements Query {

	private static final String WEIGHT_DESC = LoadColumn.WEIGHT + " DESC";
	private static final String EXCLUDE_SELECTION = LoadColumn.DELETED + " != 1";

	private long[] ids = null;
	private Integer statusFilter = null;
	private boolean unsorted = false;

	@Override
	public final Query setFilterById(long... ids) {
		this.ids = ids;
		return this;
	}

	@Override
	public final Query setFilterByStatus(DownloadStatus... statuses) {
		int mask = 0x00;
		for (DownloadStatus status : statuses) {
			mask |= status.id();
		}
		// A mask of 0, for example from an empty status list, clears the filter instead of
		// matching nothing. PENDING with RUNNING gives 1|2 = 3.
		this.statusFilter = (0 == mask) ? null : mask;
		return this;
	}

	final Cursor query(ContentResolver resolver, String[] projection, Uri loads) {
		// One string argument per id, matching the one ? per id that idSelection writes.
		final String[] argSelection = null == this.ids ? null : StringArrays.longsToStringArray(this.ids);
		// Rows come highest weight first unless unsorted is set.
		final String sortingOrder = this.unsorted ? null : WEIGHT_DESC;

		ArrayList<String> criteria = new ArrayList();
		if (null != this.ids) {
			criteria.add(QuerySelection.idSelection(this.ids));
		}
		if (null != this.statusFilter) {
			// The mask is written into the SQL as a number. A row passes when its status shares a
			// bit with it: mask 7 keeps status 4 but not status 8.
			criteria.add(String.format("(0 != (%s & %s))", this.statusFilter, DownloadColumn.STATUS));
		}
		// Always added, so even with no other filter, rows whose deleted flag is 1 stay hidden.
		criteria.add(EXCLUDE_SELECTION);
		final String rowSelection = TextUtils.join(" AND ", criteria);

		return resolver.query(loads, projection, rowSelection, argSelection, sortingOrder);
	}

}
