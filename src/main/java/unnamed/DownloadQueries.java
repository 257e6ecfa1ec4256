/*
 * Convenience reads over the download manager: one lists every pending, running or paused row, and
 * the other maps the first row with a given id.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class DownloadQueries {

    public static Iterable listActive(Context context) {
        ArrayList acc = new ArrayList();
        // The collector is given acc, and acc is what the method returns once the cursor has been
        // walked.
        final RowCollector store = new RowCollector(acc);
        
        DownloadManager loader = DownloadManagerFactory.get(context);

        Query op = loader.newQuery().setFilterByStatus(new DownloadStatus[] { DownloadStatus.PENDING, DownloadStatus.RUNNING, DownloadStatus.PAUSED });
        CursorMapper.mapRowsUntilNull(loader.query(op), store);
        return acc;
    }

    public static Object mapById(Context context, long id, RowMapper offer) {
        DownloadManager loader = DownloadManagerFactory.get(context);
        Query op = loader.newQuery().setFilterById(new long[] { id });
        // Returns whatever mapFirstRow yields from the given mapper for this single-id query.
        return CursorMapper.mapFirstRow(loader.query(op), offer);
    }

}
