/*
 * Asks the user to confirm stopping the copy, titled for copy or move. Choosing stop cancels the
 * bound task through CopyStateHolder.stopOperation.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import jp.co.ixnerex.toaster.R;

import unnamed.DialogStation;

final class StopConfirmDialog implements DialogInterface.OnClickListener, DialogStation {
  private final CopyStateHolder copyModel;
  StopConfirmDialog(CopyStateHolder copyModel) {
    this.copyModel = copyModel;
  }
  @Override
  public final Dialog createDialog(Context context) {
    // Reads the request from the holder's current state, so a state must already be set or bound
    // when the dialog is created.
    final CopyLabels label = CopyLabels.forMode( copyModel.getState().request.isMove());
    return new AlertDialog.Builder(context)
      .setTitle(label.title())
      .setMessage(R.string.contentCopy_confirmStop)
      .setCancelable(true)
      .setNegativeButton(R.string.close, null)
      .setPositiveButton(R.string.stop, this)
      .create();
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the positive button cancels; close has no listener and just dismisses, as does back
    // because the dialog is cancelable.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      copyModel.stopOperation();
    }
  }
}
