/*
 * Handles a click on a size-limit dialog for one request, then calls
 * SizeLimitActivity.showNextDialog so the dialog sequence moves on.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.DialogInterface;

final class SizeLimitNegativeListener extends SizeLimitDialogListener {
    final SizeLimitActivity activity;

    SizeLimitNegativeListener(SizeLimitActivity activity, SizeLimitRequest request) {
        super(activity, request);
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
        default:
            break;

        // DialogInterface.BUTTON_NEGATIVE deletes the download row at the request
        // uri.
        case DialogInterface.BUTTON_NEGATIVE:
            activity.getContentResolver().delete(getRequest().getUri(), null, null);
            break;
        }
        // Runs after the switch for every button, so the next dialog appears whether or not the
        // row was deleted.
        SizeLimitActivity.showNextDialog(activity);
    }
}
