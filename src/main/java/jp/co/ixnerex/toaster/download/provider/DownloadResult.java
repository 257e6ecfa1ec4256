package jp.co.ixnerex.toaster.download.provider;

import unnamed.DownloadStatus;

/** Outcome of a transfer: the status and reason stored in the row. */
abstract class DownloadResult {
    abstract DownloadStatus getStatus();

    abstract int getReason();
}
