/*
 * Adds a success-aware icon and text to the running notice's data; success means the owner's
 * status is exactly SUCCESSFUL.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadManagers;
import unnamed.DownloadStatus;

/** What the completion notice of a download shows. */
final class CompletedNotificationInfo extends RunningNotificationInfo {
    CompletedNotificationInfo(DownloadNotifier notifier, DownloadRecord owner) {
        super(notifier, owner);
    }

    @Override
    final int getIconResource() {
        return isSuccessful() ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error;
    }

    final boolean isSuccessful() {
        return owner.getStatus() == DownloadStatus.SUCCESSFUL;
    }

    final String getText() {
        // Success shows the size text built from bytes downloaded and total size. Any other
        // status, cancelled included, falls back to the status and reason text.
        return isSuccessful()
                ? DownloadManagers.get(notifier.getContext()).sizeText(owner.getStatus(), owner.getBytesSoFar(), owner.getTotalSize())
                : getStatusText();
    }
}
