/*
 * Recognizes controller URLs by their path alone and wraps each match in a Route. The Route later
 * runs its event through a new ControllerDispatcher on whichever controller it is applied to.
 */
package jp.co.ixnerex.toaster.controller;

import android.content.Context;
import android.net.Uri;

import jp.co.ixnerex.toaster.misc.BrowserConstants;

import unnamed.ControllerAction;
import unnamed.FancyDownloadUri;
import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

/** The in-app controller URLs: the fancy download path and the about path. */
public final class ControllerRegistry {

    /**
     * The context is not used; every call returns a fresh, stateless registry.
     */
    public static ControllerRegistry forContext(Context context) {
        return new ControllerRegistry();
    }

    /** Some(route) when the URI is a controller URL; the route is the action to run. */
    public ala routeFor(Uri uri) {
        // Only the path is compared, so scheme, host and query do not matter, and the whole URI
        // string travels with the route. Opaque URIs have a null path and match nothing.
        String path = uri.getPath();
        if (path == null) return akz.MODULE$;
        if (path.equals(FancyDownloadUri.MODULE$.path())) return new amg(new Route(ControllerEvent.FANCY_DOWNLOAD, uri.toString()));
        if (path.equals(BrowserConstants.MODULE$.getAboutPath())) return new amg(new Route(ControllerEvent.ABOUT, uri.toString()));
        return akz.MODULE$;
    }

    /**
     * Holds an event and a URL. Applying it builds a dispatcher for the given controller each
     * time, so one route can run on several controllers; ENTER_DOWNLOAD is never produced by
     * routeFor.
     */
    static final class Route extends ControllerAction {
        private final ControllerEvent event;
        private final String url;

        Route(ControllerEvent event, String url) {
            this.event = event;
            this.url = url;
        }

        @Override
        public void apply(Controller controller) {
            new ControllerDispatcher(controller).dispatch(event, url);
        }
    }
}
