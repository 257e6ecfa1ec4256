/*
 * Posts the controller's refresh task to the Handler given to apply, so the refresh runs on that
 * handler's thread, not the caller's.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.os.Handler;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Posts the controller's refresh task to the UI handler. */
public final class RefreshUiAction extends bml implements amf {
    private final ListControllerBase controller;

    public RefreshUiAction(ListControllerBase controller) {
        this.controller = controller;
    }

    /**
     * The argument must be a Handler, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object handler) {
        ((Handler) handler).post(controller.getRefreshTask());
        return bnb.a;
    }
}
