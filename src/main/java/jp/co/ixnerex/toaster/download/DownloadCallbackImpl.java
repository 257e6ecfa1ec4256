/*
 * Handles the outcome of a metadata load for a DownloadStarter through its static helpers. It
 * alerts on a failure or on a download that is already running, and otherwise enqueues.
 */
package jp.co.ixnerex.toaster.download;

import jp.co.ixnerex.toaster.controller.ErrorAlert;

import unnamed.ContentMetadata;

/** Enqueues a loaded target unless it already runs or its file exists (then the user is asked). */
final class DownloadCallbackImpl implements DownloadCallback {
    private final DownloadStarter starter;

    DownloadCallbackImpl(DownloadStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void onLoaded(DownloadTarget target, ContentMetadata metadata) {
        // The running check comes first and matches by file name, so a duplicate never reaches the
        // existing-file check.
        if (DownloadStarter.isDownloadRunning(starter, metadata.getFileName())) {
            DownloadStarter.showError(starter, ErrorAlert.DLS_ALREADY_RUNNING);
        } else if (!DownloadStarter.handleExistingFile(starter, target, metadata)) {
            DownloadStarter.enqueueDownload(starter, target, metadata);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        DownloadStarter.showError(starter, ErrorAlert.DLS_LOAD_FAIL);
    }
}
