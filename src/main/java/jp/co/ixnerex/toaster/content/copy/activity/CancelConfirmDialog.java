package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.DialogInterface;

final class CancelConfirmDialog extends ErrorDialogStation {
  final CopyProgressActivity outer;

  CancelConfirmDialog(CopyProgressActivity outer) {
    this.outer = outer;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    // Dismissing the error dialog removes it and ends the activity as cancelled.
    outer.removeDialog(dialogType.id());
    outer.finishWithResult2(CopyResult.CONFIRMED_CANCEL);
  }
}
