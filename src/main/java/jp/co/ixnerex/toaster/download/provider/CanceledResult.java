/*
 * Result of a cancelled transfer: status CANCELLED with reason code 0.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;

final class CanceledResult extends DownloadResult {
    @Override
    final DownloadStatus getStatus() {
        return DownloadStatus.CANCELLED;
    }

    @Override
    final int getReason() {
        return 0;
    }
}
