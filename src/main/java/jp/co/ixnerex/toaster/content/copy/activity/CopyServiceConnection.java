package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.ComponentName;

import unnamed.CopyBinder;
import unnamed.CopyState;
import unnamed.CopyTask;
import unnamed.ServiceBinder;

/** Service binder of Copy operations. */
final class CopyServiceConnection extends ServiceBinder {

  private long itemId;
  final CopyStateHolder holder;
	private CopyTask task;

  CopyServiceConnection(CopyStateHolder holder) {
    this.holder = holder;
  }

  /** Bound copy task.
   * @return the copy task iff bound, or null.
   */
  final CopyTask getTask() {
    return isBound() ? task : null;
  }
  final CopyState getState() {
    CopyTask svc = getTask();
    return svc == null ? null : svc.getState();
  }

  /** Binds to the service for the copy task with the given id. */
  final void bindItem(long itemId) {
    // The id must be stored before binding, since onConnected uses it to find the task.
    this.itemId = itemId;
    bind(holder.getContext());
  }

  @Override protected final void onConnected(ComponentName name, CopyBinder binder) {
    // When no task has that id, the task stays null and no notification is sent.
    CopyTask task = binder.getService().findTask(itemId);
    this.task = task;
    if (task != null) {
      task.addObserver(holder.observer);
      holder.notifyStateChanged();
    }
  }

  /** Stops observing the task and unbinds. */
  final void unbindItem() {
    final CopyTask tmp = task;
    task = null;
    // Observer removed only while bound; task is cleared first so getTask returns null
    // during unbind.
    if (tmp != null && isBound()) {
      tmp.deleteObserver(holder.observer);
    }
    unbind(holder.getContext());
  }
  @Override public final void onServiceDisconnected(ComponentName name) {
    // Drops the task so getTask returns null once the connection is lost.
    task = null;
    super.onServiceDisconnected(name);
  }
}
