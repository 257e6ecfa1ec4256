/*
 * Builds the explicit wake-up intent for DownloadingReceiver. Its action matches no
 * NotificationAction, so onReceive treats it as a sync request.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;
import android.content.Intent;

/** Broadcasts that wake the download service. */
enum ServiceAction {
    DOWNLOAD_WAKEUP;

    final Intent toIntent(Context context) {
        return new Intent("jp.co.ixnerex.toaster.download." + name()).setClass(context, DownloadingReceiver.class);
    }
}
