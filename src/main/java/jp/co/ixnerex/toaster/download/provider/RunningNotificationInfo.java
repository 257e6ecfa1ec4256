/*
 * Wraps one download and its notifier to supply the fields of its progress notice: icon, title,
 * status text, the broadcast fired on a tap, and the check for a running download with zero bytes.
 * CompletedNotificationInfo overrides the icon and adds completion text.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.DownloadManagers;
import unnamed.DownloadStatus;

/** What the progress notification of a download shows. */
class RunningNotificationInfo {
    final DownloadNotifier notifier;
    final DownloadRecord owner;

    RunningNotificationInfo(DownloadNotifier notifier, DownloadRecord owner) {
        this.notifier = notifier;
        this.owner = owner;
    }

    int getIconResource() {
        return android.R.drawable.stat_sys_download;
    }

    /** The title, or the destination file name when the request has none. */
    final String getTitle() {
        if (!TextUtils.isEmpty(owner.getTitle())) {
            return owner.getTitle();
        }
        // Fallback order: the title, then the last path segment of the local URI, then the source
        // URI. A local URI ending in /b.zip gives b.zip.
        String local = owner.getLocalUri();
        String name = local == null ? null : Uri.parse(local).getLastPathSegment();
        return name != null ? name : owner.getUri();
    }

    final String getStatusText() {
        return DownloadManagers.get(notifier.getContext()).reasonText(owner.getStatus(), owner.getReason());
    }

    final DownloadRecord getDownload() {
        return owner;
    }

    final PendingIntent createIntent(NotificationAction action) {
        Context context = notifier.getContext();
        // The download's content URI becomes the intent data, which DownloadingReceiver queries to
        // find the row.
        Intent intent = new Intent(action.toString(), owner.getContentUri(), context, DownloadingReceiver.class);
        // Request code and flags are 0. Each download still gets its own PendingIntent, because
        // the data URI is part of intent matching.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    final boolean isProgressiveDownload() {
        // A running download at 0 bytes gives true; at 1 byte it gives false.
        return owner.getStatus() == DownloadStatus.RUNNING && owner.getBytesSoFar() == 0;
    }
}
