/*
 * Background thread that trims the download database once and then runs provider updates again and
 * again. After each pass, finishSync gets that pass's SyncResult and decides whether another pass
 * runs. The thread ends when it returns false.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Syncs the service with the provider until no new sync was requested. */
final class SyncThread extends Thread {
    private final DownloadingService service;

    SyncThread(DownloadingService service) {
        super("DownloadingService");
        this.service = service;
    }

    @Override
    public final void run() {
        DownloadingService.trimDatabase(service.getContentResolver());
        SyncResult result;
        do {
            result = DownloadingService.updateFromProvider(service);
        } while (service.finishSync(result));
    }
}
