/*
 * The copy error dialog tied to its CopyProgressActivity, which it ends when the dialog is
 * cancelled.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.DialogInterface;

final class ErrorResultDialog extends ErrorDialogStation {
  final CopyProgressActivity activity;

  ErrorResultDialog(CopyProgressActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    // Dismissing the error dialog removes it and ends the activity as cancelled.
    activity.removeDialog(dialogType.id());
    // CONFIRMED_CANCEL reports RESULT_FIRST_USER to the activity that started the screen.
    activity.finishWithResult(CopyResult.CONFIRMED_CANCEL);
  }
}
