/*
 * A click handler that only opens the CONFIRM_CANCEL dialog on the activity, so the click by
 * itself stops nothing.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.view.View;

/** The stop button asks to confirm, as Back does. */
final class StopButtonListener implements View.OnClickListener {
    private final CopyProgressActivity activity;

    StopButtonListener(CopyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogType.CONFIRM_CANCEL.showOn(activity);
    }
}
