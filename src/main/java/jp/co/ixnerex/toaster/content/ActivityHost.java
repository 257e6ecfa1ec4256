/*
 * An abstract MoveHost whose subclasses supply a context, an adf helper and a way to start an
 * activity for a result. release does nothing here.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.content.Intent;

import unnamed.adf;

/** A MoveHost backed by an activity, which receives the progress screen's result. */
public abstract class ActivityHost implements MoveHost {
    public abstract adf lifecycleHelper();

    public abstract void startForResult(Intent intent);

    public abstract Context context();

    /** The copy runs in the service and ends by itself, so the host holds nothing to release. */
    @Override
    public void release() {
    }
}
