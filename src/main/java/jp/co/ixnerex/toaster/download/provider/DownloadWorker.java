/*
 * Thread, named after the download id, that runs HttpDownloader.finalizeDownload for one download.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Runs one transfer; afterwards the service syncs again (queued downloads, deletions). */
final class DownloadWorker extends Thread {
    private final DownloadRecord download;

    DownloadWorker(DownloadRecord download) {
        super("DownloadWorker-" + download.getId());
        this.download = download;
    }

    @Override
    public final void run() {
        try {
            new HttpDownloader(download).finalizeDownload();
        } finally {
            // The running mark is cleared and a sync requested even when the transfer throws. The
            // download's context must be the DownloadingService, or the cast fails.
            download.clearRunning();
            ((DownloadingService) download.getContext()).requestSync();
        }
    }
}
