/*
 * Turns a ControllerAction into a DownloadTask that, when run, applies the action to the
 * Controller held by this factory's BrowserDownloadListener. The listener is required at
 * construction.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.ControllerAction;
import unnamed.SerializableMarker;

public  final class DownloadActionFactory extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public BrowserDownloadListener getListener() {
        return listener;
    }

    private final BrowserDownloadListener listener;

    /**
     * Nothing runs here. The action is applied only when the returned DownloadTask is invoked.
     */
    @Override
    public Object apply(Object o) {
        ControllerAction action = (ControllerAction) o;
        return new DownloadTask(this, action);
    }

    public  DownloadActionFactory(BrowserDownloadListener listener) {
        super();
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
    }
}
