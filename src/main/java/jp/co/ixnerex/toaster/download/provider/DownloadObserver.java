/*
 * Funnels two kinds of change into one requestSync call on the service: content changes of the
 * observed URI and edits to settings.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.SharedPreferences;
import android.database.ContentObserver;

/** Syncs the service when the loads table or the download settings change. */
final class DownloadObserver extends ContentObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final DownloadingService service;

    DownloadObserver(DownloadingService service) {
        // With a null Handler, onChange runs on the thread that delivers the notification.
        super(null);
        this.service = service;
    }

    @Override
    public final void onChange(boolean selfChange) {
        service.requestSync();
    }

    /**
     * Any key triggers a sync.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        service.requestSync();
    }
}
