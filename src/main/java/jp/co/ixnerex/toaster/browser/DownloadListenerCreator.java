/*
 * Maps a Controller to a new BrowserDownloadListener that pairs it with the Context captured at
 * construction. The work is delegated to DownloadListenerFactory.newDownloadListener.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.Context;

import jp.co.ixnerex.toaster.controller.Controller;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

/**
 * Builds a BrowserDownloadListener for the Controller found by listenerFor. context is
 * stored unchecked.
 */
public  final class DownloadListenerCreator extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        // The argument must be a Controller; any other type throws ClassCastException.
        Controller controller = (Controller) o;
        return DownloadListenerFactory.newDownloadListener(controller, context);
    }

    public  DownloadListenerCreator(Context context) {
        super();
        this.context = context;
    }

    private final Context context;
}
