/*
 * Carries a DownloadResult out of a transfer so the catcher can store its status and reason.
 * Failure reasons are wrapped in FailureReasonHolder and pause reasons in ReasonCodeHolder.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.FailureReason;
import unnamed.PausedReason;

/** Ends a transfer with the given result. */
final class DownloadException extends Exception {
    private final DownloadResult result;

    DownloadException(DownloadResult result, String message) {
        this(result, message, null);
    }

    DownloadException(DownloadResult result, String message, Throwable cause) {
        super(message, cause);
        this.result = result;
    }

    /**
     * The reason's enum name doubles as the exception message.
     */
    DownloadException(FailureReason reason) {
        this(new FailureReasonHolder(reason), reason.name());
    }

    DownloadException(FailureReason reason, String message) {
        this(new FailureReasonHolder(reason), message);
    }

    DownloadException(FailureReason reason, String message, Throwable cause) {
        this(new FailureReasonHolder(reason), message, cause);
    }

    /**
     * The PausedReason is handed to ReasonCodeHolder, whose constructor takes a ReasonCode, so
     * PausedReason must be assignable to it.
     */
    DownloadException(PausedReason reason, String message) {
        this(new ReasonCodeHolder(reason), message);
    }

    /**
     * Same as the three-argument constructor, with the reason name as the message; used when
     * wrapping a caught exception.
     */
    static DownloadException forReason(FailureReason reason, Throwable cause) {
        return new DownloadException(reason, reason.name(), cause);
    }

    final DownloadResult getResult() {
        return result;
    }
}
