/*
 * Turns download records into status-bar notifications. For each visible record, an unfinished
 * record that is not hidden gets a progress notification. That notification is built on a
 * RemoteViews layout chosen by NotificationLayoutSelector and filled with title, description,
 * status, size text and a progress bar. A finished record marked to notify on completion instead
 * gets a NotificationCompat notice. Tapping it opens the download on success or the list on
 * failure, and dismissing it sends a hide action.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import unnamed.DownloadManagers;
import unnamed.DownloadStatus;
import unnamed.Visibility;

final class DownloadNotifier extends NotificationPoster {

    DownloadNotifier(Context context) {
        super(context);
    }

    /**
     * Static helper that resolves a string resource through the notifier's context; the completed
     * notice uses it for its ticker text.
     */
    static String getString(DownloadNotifier notifier, int resId) {
        return notifier.getContext().getResources().getString(resId);
    }

    /**
     * This posts notifications for visible records in DownloadOrdering.COMPARATOR order; the
     * input collection is copied, not sorted in place.
     */
    final void updateNotifications(Collection collection) {
        ArrayList arraylist = new ArrayList(collection);
        Collections.sort(arraylist, DownloadOrdering.COMPARATOR);
        for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); ) {
            DownloadRecord download = (DownloadRecord) iterator.next();
            // Records that are not visible are skipped entirely. A visible record matches at most
            // one of the two branches, because they test opposite isFinished results.
            if (download.isVisible()) {
                if (!download.getStatus().isFinished() && Visibility.HIDDEN != download.getVisibility()) {
                    RunningNotificationInfo info = new RunningNotificationInfo(this, download);
                    Notification notification = new Notification();
                    notification.icon = info.getIconResource();
                    notification.when = download.getLastModified();
                    if (DownloadStatus.RUNNING == download.getStatus()) {
                        notification.when = download.getCreatedAt();
                        // The notice is ongoing; while running, the timestamp
                        // is the creation time rather than the last-modified time.
                        notification.flags |= Notification.FLAG_ONGOING_EVENT;
                    }
                    NotificationLayout layout = NotificationLayoutSelector.MODULE$.getSelectedLayout();
                    NotificationViewIds ids = layout.getViewIds();
                    RemoteViews remoteviews = new RemoteViews(info.notifier.getContext().getPackageName(), layout.getLayoutId());
                    remoteviews.setImageViewResource(ids.getIconId(), info.getIconResource());
                    remoteviews.setTextViewText(ids.getTitleId(), info.getTitle());
                    remoteviews.setTextViewText(ids.getDescriptionId(), info.getDownload().getDescription());
                    remoteviews.setTextViewText(ids.getStatusTextId(), info.getStatusText());
                    remoteviews.setTextViewText(ids.getSizeTextId(), DownloadManagers.get(info.owner.getContext()).sizeText(info.getDownload().getStatus(), info.getDownload().getBytesSoFar(), info.getDownload().getTotalSize()));
                    Float fraction = null;
                    long total = info.getDownload().getTotalSize();
                    // A fraction exists only when the total is positive; for example, 2500 of
                    // 10000 bytes gives 0.25, while a total of 0 or -1 leaves it null.
                    if (total > 0L) {
                        fraction = Float.valueOf(((float) info.getDownload().getBytesSoFar()) / (float) total);
                    }
                    // The progress frame is hidden only when there is no fraction and the download
                    // is not running. A running download of unknown size keeps the frame and shows
                    // an indeterminate bar.
                    if (fraction == null && DownloadStatus.RUNNING != info.getDownload().getStatus()) {
                        remoteviews.setViewVisibility(ids.getProgressFrameId(), View.GONE);
                    } else {
                        remoteviews.setViewVisibility(ids.getProgressFrameId(), View.VISIBLE);
                        remoteviews.setViewVisibility(ids.getProgressPercentId(), fraction != null ? View.VISIBLE : View.GONE);
                        // Shows one decimal place except at exactly 100%: 0.25 becomes "25.0%" and
                        // 1.0 becomes "100%".
                        remoteviews.setTextViewText(ids.getProgressPercentId(), fraction == null ? "" : String.format(fraction.floatValue() == 1.0F ? "%.0f%%" : "%.1f%%", new Object[]{
                            Float.valueOf(fraction.floatValue() * 100F)
                        }));
                        // The bar uses a 0 to 10000 scale, so 0.25 becomes 2500; with no fraction
                        // the value is 0 and the bar is indeterminate.
                        int progress = fraction == null ? 0 : (int) (1E+004F * fraction.floatValue());
                        remoteviews.setProgressBar(ids.getProgressBarId(), 10000, progress, fraction == null);
                    }
                    notification.contentView = remoteviews;
                    notification.contentIntent = info.createIntent(NotificationAction.DOWNLOAD_LIST);
                    if (info.isProgressiveDownload()) {
                        notification.tickerText = info.notifier.getContext().getString(jp.co.ixnerex.toaster.R.string.notification_progressive_download, new Object[]{
                            info.getTitle()
                        });
                        // For a progressive download, the timestamp is pushed one millisecond past
                        // the value chosen above.
                        notification.when += 1L;
                    }
                    // Posted under the record id, which is the same id the completed notice below
                    // uses for this record.
                    postNotification(download.getId(), notification);
                }
                if (download.getStatus().isFinished() && Visibility.VISIBLE_NOTIFY_COMPLETED == download.getVisibility()) {
                    CompletedNotificationInfo completed = new CompletedNotificationInfo(this, download);
                    // Success picks the completion ticker and the open action, while failure picks
                    // the failed ticker and the list action. Dismissing the notice sends the hide
                    // action.
                    Notification notification1 = (new android.support.v4.app.NotificationCompat.Builder(getContext())).setSmallIcon(completed.getIconResource()).setWhen(download.getLastModified()).setTicker(getString(completed.notifier, completed.isSuccessful() ? jp.co.ixnerex.toaster.R.string.notification_download_complete : jp.co.ixnerex.toaster.R.string.notification_download_failed)).setContentTitle(completed.getTitle()).setContentText(completed.getText()).setContentIntent(completed.createIntent(completed.isSuccessful() ? NotificationAction.DOWNLOAD_OPEN : NotificationAction.DOWNLOAD_LIST)).setDeleteIntent(completed.createIntent(NotificationAction.DOWNLOAD_HIDE)).build();
                    postNotification(download.getId(), notification1);
                }
            }
        }

    }
}
