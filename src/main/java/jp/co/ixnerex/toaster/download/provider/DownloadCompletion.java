/*
 * Cancels the notification posted under a download's id, cast to int as when it was posted.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.NotificationManager;
import android.content.Context;

/** A download's notice changes with its completion: the old one is removed. */
final class DownloadCompletion {
    static void announce(Context context, long id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) id);
    }
}
