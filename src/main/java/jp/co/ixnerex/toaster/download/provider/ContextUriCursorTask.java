package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

final class ContextUriCursorTask
    extends CursorTask {
    ContextUriCursorTask(Context context, Uri uri) {
        super((byte) 0);
        this.context = context;
        this.uri = uri;
    }

    @Override
    final void onCursor(Cursor c) {
        // Both handlers get the same cursor: handleCursor runs first, then hideCompletedNotification with the
        // stored uri.
        DownloadingReceiver.handleCursor(context, c);
        DownloadingReceiver.hideCompletedNotification(context, uri, c);
    }

    final Context context;
    final Uri uri;
}
