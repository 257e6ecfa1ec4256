/*
 * Builds a confirmation dialog for a delete and acts as its own OK listener, so the given action
 * runs only when OK is pressed. Cancel has no listener and just closes the dialog.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import jp.co.ixnerex.toaster.R;

/** Asks before deleting; OK runs the delete. */
public final class DeleteConfirmDialog implements DialogInterface.OnClickListener {
    private final Runnable action;

    public DeleteConfirmDialog(Runnable action) {
        this.action = action;
    }

    /**
     * Each call creates a new dialog on the given activity and returns it without showing it.
     */
    public Dialog build(Activity activity) {
        return new AlertDialog.Builder(activity)
            .setTitle(R.string.content_deleteTitle)
            .setMessage(R.string.content_deleteConfirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, this)
            .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
