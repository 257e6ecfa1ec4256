/*
 * Coalesces requests for DownloadingReceiver.requestSync: each reload drops any pending sync
 * runnable and posts it anew on the given handler.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.Context;
import android.os.Handler;

import jp.co.ixnerex.toaster.download.provider.DownloadingReceiver;

/** Off the UI thread: has the download service sync with the list's data and settings. */
public final class DownloadLoader {
    private final Context context;
    private final Handler handler;
    private final Runnable sync = new Runnable() {
        @Override
        public void run() {
            DownloadingReceiver.requestSync(context);
        }
    };

    public DownloadLoader(Context context, Handler handler) {
        // The application context is kept so that the posted runnable does not hold an activity.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public final void reload() {
        // Removing first means that several reloads made before the handler runs produce only one
        // sync; three quick calls give one requestSync.
        handler.removeCallbacks(sync);
        handler.post(sync);
    }
}
