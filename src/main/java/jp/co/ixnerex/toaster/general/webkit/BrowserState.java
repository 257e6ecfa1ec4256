/*
 * Contract a browser client implements so shared code can reach its host fragment and activity,
 * and the id of the pending HTTP auth dialog.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;
import android.support.v4.app.Fragment;

import unnamed.ala;
import unnamed.ty;

/** State of a browser WebViewClient: its host fragment and the pending HTTP auth dialog. */
public interface BrowserState {
    int getAuthDialogId();
    void setAuthDialogId(int authDialogId);
    boolean isActivityNull();
    Activity getActivity();
    boolean tryHandleControllerCommand();
    ala getDialogActivity();
    ty getAuthResult();
    Fragment getHost();

    /**
     * By default, commands are aimed at the state object itself; an implementor may return some
     * other target.
     */
    default Object commandTarget() {
        return this;
    }
}
