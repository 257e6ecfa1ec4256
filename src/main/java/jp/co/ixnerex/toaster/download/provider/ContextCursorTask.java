/*
 * A cursor task that keeps a Context and, for each cursor it receives, passes both to
 * DownloadingReceiver.handleCursor and does nothing else.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;
import android.database.Cursor;

final class ContextCursorTask
    extends CursorTask {
    ContextCursorTask(Context context) {
        super((byte) 0);
        this.context = context;
    }

    @Override
    final void onCursor(Cursor c) {
        DownloadingReceiver.handleCursor(context, c);
    }

    final Context context;
}
