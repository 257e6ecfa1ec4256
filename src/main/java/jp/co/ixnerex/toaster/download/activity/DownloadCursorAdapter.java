/*
 * Binds each download row of a cursor to the download_list_item layout. The title, status text,
 * size text, progress bar and play button all come from the row's columns, and the status and size
 * strings are produced by the download manager.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;

import unnamed.Columns;
import unnamed.DownloadManager;
import unnamed.DownloadManagers;
import unnamed.DownloadStatus;

/** Rows of the download list: title, status, size and progress; finished ones can be played. */
public final class DownloadCursorAdapter extends CursorAdapter {
    private final View.OnClickListener playListener;
    private final DownloadManager manager;
    private final DownloadActionResolver actionResolver = new DownloadActionResolver();

    public DownloadCursorAdapter(Context context, Cursor cursor, View.OnClickListener playListener) {
        // Flag 0 asks CursorAdapter for neither auto-requery nor a content observer, so the list
        // must be refreshed from outside when the loads table changes.
        super(context, cursor, 0);
        this.playListener = playListener;
        this.manager = DownloadManagers.get(context);
    }

    public final DownloadActionResolver getActionResolver() {
        return actionResolver;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.download_list_item, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        // Columns are looked up by name on every bind; getColumnIndexOrThrow throws
        // IllegalArgumentException if the cursor lacks one.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.ID.toString()));
        String title = cursor.getString(cursor.getColumnIndexOrThrow(Columns.TITLE.toString()));
        String local = cursor.getString(cursor.getColumnIndexOrThrow(Columns.LOCAL_URI.toString()));
        // A row without a title falls back to the last segment of its local URI, so a local URI
        // ending in movie.mp4 shows movie.mp4; with neither, the title stays null.
        if (title == null && local != null) {
            title = Uri.parse(local).getLastPathSegment();
        }
        DownloadStatus status = DownloadStatus.fromValue(cursor.getInt(cursor.getColumnIndexOrThrow(Columns.STATUS.toString())));
        int reason = cursor.getInt(cursor.getColumnIndexOrThrow(Columns.REASON.toString()));
        long total = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.TOTAL_SIZE_BYTES.toString()));
        long soFar = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.BYTES_DOWNLOADED_SO_FAR.toString()));
        ((TextView) view.findViewById(R.id.download_title)).setText(title);
        ((TextView) view.findViewById(R.id.download_status)).setText(manager.reasonText(status, reason));
        ((TextView) view.findViewById(R.id.download_size)).setText(manager.sizeText(status, soFar, total));
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.download_progress);
        // Finished downloads hide the bar, and an unknown total of zero or less makes it
        // indeterminate.
        progress.setVisibility(status.isFinished() ? View.GONE : View.VISIBLE);
        progress.setIndeterminate(total <= 0);
        progress.setMax(100);
        // The percentage of bytes so far is computed in long before the int cast: 512 of 2048
        // bytes gives 512*100/2048 = 25.
        progress.setProgress(total > 0 ? (int) (soFar * 100 / total) : 0);
        View play = view.findViewById(R.id.download_play);
        // The row id rides on the play view's tag, because one listener is shared by every row.
        play.setTag(Long.valueOf(id));
        play.setOnClickListener(playListener);
        // Views are recycled, so visibility is set in both directions on every bind.
        play.setVisibility(status == DownloadStatus.SUCCESSFUL ? View.VISIBLE : View.GONE);
    }
}
