/*
 * Result of a failed transfer: status FAILED, with the FailureReason's code as the reason.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;
import unnamed.FailureReason;

final class FailureReasonHolder extends DownloadResult {
    private final FailureReason reason;

    FailureReasonHolder(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    final DownloadStatus getStatus() {
        return DownloadStatus.FAILED;
    }

    @Override
    final int getReason() {
        // A null reason makes this throw NullPointerException.
        return reason.getCode();
    }
}
