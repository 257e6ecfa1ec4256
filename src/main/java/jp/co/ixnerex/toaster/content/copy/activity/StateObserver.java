/*
 * Bridges java.util.Observable to the holder: every update, whatever its source or data argument,
 * becomes one notifyStateChanged call on the holder.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import java.util.Observable;
import java.util.Observer;

/** Passes the copy task's changes on to the holder's observers. */
final class StateObserver implements Observer {
    private final CopyStateHolder holder;

    StateObserver(CopyStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void update(Observable observable, Object data) {
        holder.notifyStateChanged();
    }
}
