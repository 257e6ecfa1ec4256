/*
 * Column-name arrays for download queries, each built once in a static block by converting a list
 * of column objects through StringArrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import jp.co.ixnerex.toaster.download.provider.LoadColumn;

final class DownloadColumns {
	static final String[] ID_WEIGHT;
    static {
        // ID_WEIGHT holds the ID and weight columns, in that order.
        final List<Object> columns = Arrays.asList(new Object[]{ DownloadColumn.ID, LoadColumn.WEIGHT });
        ID_WEIGHT = StringArrays.toStringArray(columns);
    }

	static final String[] BASE_PROJECTION;
	static {
        // These ten columns are the projection SystemDownloadManager.query requests, and their
        // order fixes the cursor's column indices.
        final List<Object> columns = Arrays.asList(new Object[] {
                DownloadColumn.ID,
                DownloadColumn.URI,
                DownloadColumn.LOCAL_URI,
                DownloadColumn.TITLE,
                DownloadColumn.DESCRIPTION,
                DownloadColumn.TOTAL_SIZE_BYTES,
                DownloadColumn.BYTES_DOWNLOADED_SO_FAR,
                DownloadColumn.STATUS,
                DownloadColumn.REASON,
                DownloadColumn.LAST_MODIFIED_TIMESTAMP });
        BASE_PROJECTION = StringArrays.toStringArray(columns);
    }

}
