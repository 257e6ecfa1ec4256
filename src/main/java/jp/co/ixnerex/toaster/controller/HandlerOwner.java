/*
 * Contract for a BusyOwner that also supplies a Handler, takes an attach call and receives request
 * and result code pairs.
 */
package jp.co.ixnerex.toaster.controller;

import android.app.Activity;
import android.os.Handler;

/** A fragment that hands out a handler on the main thread (the download clerk); it also owns the busy indicator. */
public interface HandlerOwner extends BusyOwner {
    Handler getHandler();

    void superAttach(Activity activity);
    void onRequestResult(int requestCode, int resultCode);
}
