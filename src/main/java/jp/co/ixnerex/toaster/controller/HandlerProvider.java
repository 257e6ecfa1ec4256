/*
 * Contract for a component that supplies a Handler and takes an attach call with an Activity.
 */
package jp.co.ixnerex.toaster.controller;

import android.app.Activity;
import android.os.Handler;

/** A fragment that hands out a handler on the main thread. */
public interface HandlerProvider {
    Handler getHandler();

    void onAttachBase(Activity activity);
}
