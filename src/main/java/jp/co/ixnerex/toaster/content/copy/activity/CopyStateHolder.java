/*
 * Connects the progress activity to the copy service as a java.util.Observable. It owns a
 * CopyServiceConnection that binds to the task for an item id and attaches observer to that task.
 * Changes then flow to the activity's observers through notifyStateChanged. getState prefers the
 * task's live state and keeps the last known one.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

import unnamed.CopyState;
import unnamed.CopyTask;
import unnamed.TagLogger;

/**
 * Bridge between activity and service
 */
public final class CopyStateHolder extends Observable {
  final TagLogger log = TagLogger.of(this);
  private CopyState state;
  private final Context context;
  private final CopyServiceConnection connection = new CopyServiceConnection(this);
  final Observer observer = new StateObserver(this);

	CopyStateHolder(Context context) {
  	this.context = context;
	}

	final void notifyStateChanged() {
    // Observable notifies observers only after setChanged, so without this call notifyObservers
    // would do nothing.
    setChanged();
    notifyObservers();
	}
	final Context getContext() {
	  return context;
	}
  final void setItemId(long id) {
    connection.bindItem(id);
  }
  final void setState(CopyState state) {
    this.state = state;
    notifyStateChanged();
  }
  final void reset() {
    // Observers are removed before unbinding, so no activity refresh runs from the unbind.
    deleteObservers();
    connection.unbindItem();
  }
  final void stopOperation() {
    CopyTask task = connection.getTask();
    // Does nothing when no task is bound.
    if (task != null) task.cancel();
  }
  final CopyState getState() {
    CopyState currentState = connection.getState();
    if (currentState != null) {
      // Caching the live state lets getState keep returning the last known state after unbinding.
      state = currentState;
    }
    return state;
  }
}
