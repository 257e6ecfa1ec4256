/*
 * On every change, posts a RefreshTask to the activity's handler instead of refreshing directly,
 * so the refresh runs on the handler's thread.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import java.util.Observable;
import java.util.Observer;

final class ProgressObserver implements Observer {
  final CopyProgressActivity activity;

  ProgressObserver(CopyProgressActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void update(Observable observable, Object data) {
    activity.handler.post(new RefreshTask(activity));
  }
}
