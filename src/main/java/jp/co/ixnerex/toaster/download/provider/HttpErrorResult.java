/*
 * Failure result that keeps the raw HTTP status, for example 404. StatusReasons shows it as an
 * HTTP failure when it is at least 400 and matches no FailureReason.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;

/** Failed with an HTTP error status, kept as the reason. */
final class HttpErrorResult extends DownloadResult {
    private final int code;

    HttpErrorResult(int code) {
        this.code = code;
    }

    @Override
    final DownloadStatus getStatus() {
        return DownloadStatus.FAILED;
    }

    @Override
    final int getReason() {
        return code;
    }
}
