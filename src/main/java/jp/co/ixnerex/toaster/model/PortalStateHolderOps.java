/*
 * Static helpers a portal fragment calls from its lifecycle: init gives it a fresh PortalState,
 * restore picks and loads its homepage, and start and stop only forward.
 */
package jp.co.ixnerex.toaster.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** Loads a portal page's homepage when its fragment is first created. */
public final class PortalStateHolderOps {
    private PortalStateHolderOps() {
    }

    public static void init(PortalStateHolder that) {
        that.setModel(new PortalState());
    }

    /**
     * init must run first, because getModel() is read here. A URL is chosen only on first creation
     * (null bundle), in this order: state.url, then the ARG_URL argument, then the urlResId
     * string. A recreated fragment loads nothing.
     */
    public static void restore(PortalStateHolder that, Bundle savedInstanceState) {
        that.forwardStateRestore(savedInstanceState);
        if (savedInstanceState == null) {
            // The holder must be a Fragment, or this cast throws ClassCastException.
            Fragment fragment = (Fragment) that;
            PortalState state = that.getModel();
            String url = state.url;
            if (url == null && fragment.getArguments() != null) {
                url = fragment.getArguments().getString(PortalState.ARG_URL);
            }
            if (url == null && state.urlResId != 0) {
                url = fragment.getString(state.urlResId);
            }
            // If no source yields a URL, nothing is loaded and state.url stays null.
            if (url != null) {
                state.url = url;
                that.loadUrl(url);
            }
        }
    }

    public static void start(PortalStateHolder that) {
        that.forwardStateStart();
    }

    public static void stop(PortalStateHolder that) {
        that.forwardStateStop();
    }
}
