package jp.co.ixnerex.toaster.content.copy.activity;

import java.util.Observable;
import java.util.Observer;

final class ProgressObserver implements Observer {
  final CopyProgressActivity outer;

  ProgressObserver(CopyProgressActivity outer) {
    this.outer = outer;
  }
  @Override
  public final void update(Observable observable, Object data) {
    // May be called off the main thread, so the refresh is posted to the activity's handler.
    outer.handler.post(new RefreshTask(outer));
  }
}
