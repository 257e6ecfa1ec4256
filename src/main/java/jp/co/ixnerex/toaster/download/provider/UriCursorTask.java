package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * This cursor task passes the cursor only to hideCompletedNotification with its uri and never calls handleCursor.
 */
final class UriCursorTask
    extends CursorTask {
    UriCursorTask(Context context, Uri uri) {
        super((byte) 0);
        this.context = context;
        this.uri = uri;
    }

    @Override
    final void onCursor(Cursor c) {
        DownloadingReceiver.hideCompletedNotification(context, uri, c);
    }

    final Context context;
    final Uri uri;
}
