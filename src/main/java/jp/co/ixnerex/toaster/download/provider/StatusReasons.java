/*
 * Maps a status and reason code to a localized string. Pending, running, successful and cancelled
 * have fixed texts; paused texts are chosen by PausedReason, and failure texts by FailureReason or
 * by HTTP code.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;

import jp.co.ixnerex.toaster.R;

import unnamed.DownloadStatus;
import unnamed.FailureReason;
import unnamed.PausedReason;

/** Text for a download's status and reason. */
public final class StatusReasons {
    public static String describe(Context context, DownloadStatus status, int reason) {
        switch (status) {
        case PENDING:
            return context.getString(R.string.download_status_pending);
        case RUNNING:
            return context.getString(R.string.download_status_running);
        case SUCCESSFUL:
            return context.getString(R.string.download_status_successful);
        case CANCELLED:
            return context.getString(R.string.download_status_cancelled);
        case PAUSED: {
            PausedReason paused = PausedReason.fromValue(reason);
            // The texts are indexed by PausedReason ordinal, so this array must follow that enum's
            // order. An unknown reason, or one past the array's end, gets the generic paused text.
            int[] texts = { R.string.download_paused_waiting_to_retry, R.string.download_paused_waiting_for_network,
                    R.string.download_paused_queued_for_wifi, R.string.download_paused_by_app };
            return context.getString(paused == null || paused.ordinal() >= texts.length
                    ? R.string.download_status_paused : texts[paused.ordinal()]);
        }
        // Every other status, FAILED included, is described as a failure.
        default: {
            FailureReason failure = FailureReason.fromValue(reason);
            if (failure == FailureReason.INSUFFICIENT_SPACE) {
                return context.getString(R.string.download_failed_insufficient_space);
            }
            // Both device failures share one text.
            if (failure == FailureReason.DEVICE_NOT_FOUND || failure == FailureReason.DEVICE_READ_ONLY) {
                return context.getString(R.string.download_failed_device);
            }
            // A code that matches no FailureReason and is at least 400 is shown as an HTTP error
            // with its number, such as 503. Lower unknown codes get the generic failure text.
            if (failure == null && reason >= 400) {
                return context.getString(R.string.download_failed_http, reason);
            }
            return context.getString(R.string.download_status_failed);
        }
        }
    }
}
