/*
 * An immutable holder of the Context passed along to controller URL handlers.
 */
package jp.co.ixnerex.toaster.controller;

import android.content.Context;

/** The context controller URLs are resolved in. */
public final class ControllerEnvironment {
    public final Context context;

    public ControllerEnvironment(Context context) {
        this.context = context;
    }
}
