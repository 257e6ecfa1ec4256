/*
 * Base click listener that holds the SizeLimitRequest that a dialog's buttons act on; subclasses
 * supply onClick.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.DialogInterface;

/** Button listener of a size-limit dialog. */
abstract class SizeLimitDialogListener implements DialogInterface.OnClickListener {
    private final SizeLimitRequest request;

    SizeLimitDialogListener(SizeLimitActivity activity, SizeLimitRequest request) {
        this.request = request;
    }

    final SizeLimitRequest getRequest() {
        return request;
    }
}
