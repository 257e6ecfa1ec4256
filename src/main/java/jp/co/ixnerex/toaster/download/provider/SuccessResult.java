/*
 * A DownloadResult for a finished download: it always reports status SUCCESSFUL with reason code
 * 0.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;

final class SuccessResult extends DownloadResult {
    @Override
    final DownloadStatus getStatus() {
        return DownloadStatus.SUCCESSFUL;
    }

    @Override
    final int getReason() {
        return 0;
    }
}
