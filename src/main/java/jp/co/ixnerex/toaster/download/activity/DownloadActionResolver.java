package jp.co.ixnerex.toaster.download.activity;

import unnamed.ud;

/** The action a list row offers. */
public final class DownloadActionResolver {
    public final DownloadAction actionFor(ud download) {
        return new DownloadAction(download);
    }
}
