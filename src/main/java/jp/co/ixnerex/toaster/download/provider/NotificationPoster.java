/*
 * Base of the download notifier. Subclasses build notices in updateNotifications, while this class
 * holds the NotificationManager and keys each notice by download id cast to int. start must be
 * called once before the first update, because it cancels all of the app's notifications.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Collection;

/** Posts the download notifications, one per download id. */
abstract class NotificationPoster {
    private final Context context;
    private final NotificationManager manager;

    NotificationPoster(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    abstract void updateNotifications(Collection downloads);

    final Context getContext() {
        return context;
    }

    final void postNotification(long id, Notification notification) {
        // The cast keeps the low 32 bits, so an id beyond the int range is posted under a wrapped
        // value. cancelNotification uses the same cast, so the two calls match.
        manager.notify((int) id, notification);
    }

    final void cancelNotification(long id) {
        manager.cancel((int) id);
    }

    /** Removes notices left by an earlier run; the first update posts the current ones. */
    final void start() {
        manager.cancelAll();
    }

    final void update(Collection downloads) {
        updateNotifications(downloads);
    }
}
