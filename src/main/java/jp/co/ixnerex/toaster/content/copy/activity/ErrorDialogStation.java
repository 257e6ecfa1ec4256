/*
 * Base for the copy error dialog. It builds an AlertDialog that shows message under the error
 * title with a single OK button, and sends both OK and cancelling to the subclass's onCancel.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.co.ixnerex.toaster.R;
import unnamed.DialogStation;

/** The copy error dialog; closing it cancels it, which ends the screen. */
abstract class ErrorDialogStation implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, DialogStation {
    final DialogType dialogType = DialogType.ERROR_RESULT;
    /**
     * Must be set before createDialog runs; it is read only when the dialog is built.
     */
    String message;

    @Override
    public final Dialog createDialog(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
            .setTitle(R.string.contentCopy_titleError)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, this)
            .create();
        // Registered on the built dialog so that a back press also reaches onCancel.
        dialog.setOnCancelListener(this);
        return dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling rather than dismissing makes OK take the same onCancel path as the back key.
        dialog.cancel();
    }
}
