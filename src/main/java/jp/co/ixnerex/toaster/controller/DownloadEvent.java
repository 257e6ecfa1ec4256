/*
 * A single event whose toString returns the Actions.DOWNLOAD_COMPLETE string instead of the
 * constant name; name() is unchanged.
 */
package jp.co.ixnerex.toaster.controller;

import unnamed.Actions;

/** Broadcast events of the download service; toString() is the intent action. */
public enum DownloadEvent {
    DOWNLOAD_COMPLETE;

    @Override
    public String toString() {
        return Actions.DOWNLOAD_COMPLETE.toString();
    }
}
