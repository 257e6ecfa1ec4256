/*
 * Result of a paused transfer: status PAUSED, with the ReasonCode's code as the reason.
 * DownloadException builds it from a PausedReason.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;
import unnamed.ReasonCode;

/** Paused for a reason. */
final class ReasonCodeHolder extends DownloadResult {
    private final ReasonCode reason;

    ReasonCodeHolder(ReasonCode reason) {
        this.reason = reason;
    }

    @Override
    final DownloadStatus getStatus() {
        return DownloadStatus.PAUSED;
    }

    @Override
    final int getReason() {
        return reason.getCode();
    }
}
