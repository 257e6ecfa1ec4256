package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.DialogInterface;

final class ErrorResultDialog extends ErrorDialogStation {
  final CopyProgressActivity outer;

  ErrorResultDialog(CopyProgressActivity outer) {
    this.outer = outer;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    // Dismissing the error dialog removes it and ends the activity as cancelled.
    outer.removeDialog(dialogType.id());
    outer.finishWithResult(CopyResult.CONFIRMED_CANCEL);
  }
}
