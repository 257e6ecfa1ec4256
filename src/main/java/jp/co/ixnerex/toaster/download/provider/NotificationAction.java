/*
 * Turns notification actions into broadcast action strings: the download package prefix plus the
 * constant name.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Actions of the download notifications, handled by DownloadingReceiver. */
enum NotificationAction {
    DOWNLOAD_LIST, DOWNLOAD_OPEN, DOWNLOAD_HIDE;

    @Override
    public String toString() {
        return "jp.co.ixnerex.toaster.download." + name();
    }
}
