/*
 * Contract for receiving either loaded content metadata with its target, or a failure.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.ContentMetadata;

/** Receives the result of a metadata load. */
public interface DownloadCallback {
    void onLoaded(DownloadTarget target, ContentMetadata metadata);
    void onFailure(Throwable error);
}
