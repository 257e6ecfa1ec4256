/*
 * Shows the progress of a copy or move that runs in a service. onCreate reads the request from the
 * intent, sets labels and messages, registers progressObserver on stateHolder, binds to the task
 * by item id and seeds the state. Without request extras it finishes at once. Each state
 * notification reaches ProgressObserver, which posts a RefreshTask to handler. refreshState then
 * updates the messages and, when the status changes, finishes with a toast or shows the error
 * dialog. Dialogs are created through dialogManager, keyed by DialogType ids.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toolbox.google.analytics.Activity_withSimpleTrack;

import unnamed.CopyState;
import unnamed.CopyStatus;
import unnamed.CopyStatusKind;
import unnamed.DialogManager;
import unnamed.ProgressValues;
import unnamed.TagLogger;

/**
 * Copying itself is done by a service.
 * This activity shows its progress.
 */
public class CopyProgressActivity extends Activity_withSimpleTrack  {

  private final TagLogger log = TagLogger.of(this);
  /**
   * Package-visible because DialogStationFactory hands it to StopConfirmDialog.
   */
  final CopyStateHolder stateHolder = new CopyStateHolder(this);
  
  private final ProgressObserver progressObserver = new ProgressObserver(this);
  final CopyMessages messages = new CopyMessages(this);

  /**
   * Assigned in onCreate before progressObserver is registered, so ProgressObserver always finds
   * it set.
   */
  Handler handler;
  /**
   * Copy-or-move labels default to forMode(true) until onCreate reads the request's isMove.
   */
  CopyLabels labels = CopyLabels.forMode(true);
  
  /**
   * (kind-of) dialog manager
   * @see DialogStationFactory
   */
  final DialogManager dialogManager = DialogManager.create(this, new DialogStationFactory(this));


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created on the thread that runs onCreate, so every posted RefreshTask runs on that thread's
    // looper.
    handler = new Handler();

    // Android requires window features to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.content_copy);

    Button stopAccept = (Button)findViewById(android.R.id.button1);
    stopAccept.setOnClickListener(new StopButtonListener(this));

    boolean isPrepared = false;
  
    final CopyRequestExtras extras = CopyRequestExtras.fromIntent(getIntent());
    if (extras != null) {
      labels = CopyLabels.forMode(extras.request.isMove());
      messages.update(extras.request);
      messages.update(ProgressValues.INITIAL);

      // bind copy-model
      stateHolder.addObserver(progressObserver);
      stateHolder.setItemId(extras.itemId());
      stateHolder.setState(extras.state);
      isPrepared = true;
    }
    if (! isPrepared) {
      // Reached only when the intent carries no request extras.
      finishWithResult(CopyResult.DEFAULT);
    }
  }

  final void finishWithResult(CopyResult result) {
    new StringBuilder("finishWithResult() ").append(result);
    // Removing the observers and unbinding before finish means RefreshTasks still queued find no
    // observers and do nothing.
    stateHolder.reset();
    // Returns the launching intent with the result code.
    setResult(result.code(), getIntent());
    finish();
  }
  final void finishWithMessage(CopyResult result, int messageId) {
    Toast.makeText(this, getString(messageId, messages.title()), Toast.LENGTH_LONG).show();
    finishWithResult(result);
  }

  /** Shows the latest copy state; finishes or shows the error dialog when the status changes. */
  final void refreshState() {
    // After reset has run (finish or destroy) no observers remain, so late refreshes skip all
    // work.
    if (stateHolder.countObservers() > 0) {
      // Prefers the bound task's live state and falls back to the last state stored.
      CopyState state = stateHolder.getState();
      if (state != null) {
        messages.update(state.progress);
        // Statuses are compared by reference, so repeated notifications carrying the same status
        // object update only the progress text.
        if (lastStatus != state.status) {
          lastStatus = state.status;
          int kind = state.status.kind();
          if (kind == CopyStatusKind.FINISHED) {
            finishWithMessage(CopyResult.CONFIRMED_END, labels.endMessage());
          } else if (kind == CopyStatusKind.CANCELLED) {
            finishWithMessage(CopyResult.CONFIRMED_CANCEL, labels.cancelMessage());
          } else if (kind == CopyStatusKind.FAILED) {
            DialogType type = DialogType.ERROR_RESULT;
            // Discards the cached dialog so the error dialog is built again with the new message.
            removeDialog(type.id());
            ((ErrorResultDialog)dialogManager.station(DialogType.ERROR_RESULT.id())).message = state.status.message();
            type.showOn(this);
          }
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back does not leave the screen; it asks for confirmation through CONFIRM_CANCEL instead.
    DialogType.CONFIRM_CANCEL.showOn(this);
  }

  /**
   * Null until the first state arrives, so the first status always counts as a change.
   */
  CopyStatus lastStatus;

  @Override
  protected void onDestroy() {
    stateHolder.reset();
    super.onDestroy();
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog result = super.onCreateDialog(id);
    if (result == null) {
      // dialogManager handles ids that the framework does not create; StationFactory maps them to
      // dialog types.
      result = dialogManager.createDialog(id);
    }
    return result;
  }
  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
    dialogManager.prepareDialog(id);
  }
}
