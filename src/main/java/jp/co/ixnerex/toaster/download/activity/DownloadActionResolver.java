/*
 * Creates a fresh DownloadAction per row; a null row yields an action that is not available.
 */
package jp.co.ixnerex.toaster.download.activity;

import unnamed.DownloadRow;

/** The action a list row offers. */
public final class DownloadActionResolver {
    public final DownloadAction actionFor(DownloadRow download) {
        return new DownloadAction(download);
    }
}
