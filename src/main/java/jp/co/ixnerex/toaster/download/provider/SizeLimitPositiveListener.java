/*
 * Handles a click on a size-limit dialog for one request. The positive button writes the
 * bypass-recommended-size-limit column as true through the activity's resolver, and every click
 * then moves on to the next dialog.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.DialogInterface;

import unnamed.ValuesBuilder;

final class SizeLimitPositiveListener extends SizeLimitDialogListener {
    final SizeLimitActivity activity;

    SizeLimitPositiveListener(SizeLimitActivity activity, SizeLimitRequest request) {
        super(activity, request);
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button sets the bypass flag; any
        // other button falls straight through.
        switch (which) {
        default:
            break;

        case DialogInterface.BUTTON_POSITIVE:
            getRequest().update(SizeLimitActivity.getResolver(activity), (new ValuesBuilder()).put(ProviderColumns.BYPASS_RECOMMENDED_SIZE_LIMIT, Boolean.valueOf(true)));
            break;
        }
        // Reached for every button, so the activity advances whether or not the bypass flag was
        // written.
        SizeLimitActivity.showNextDialog(activity);
    }
}
