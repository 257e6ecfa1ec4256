/*
 * Deferred call that downloads the URL carried by its DownloadLinkFactory, through that factory's
 * BrowserDownloadListener.startDownload. apply, applyVoid and apply$mcV$sp all end in that one
 * call, and apply then returns UnitValue.VALUE.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseUnitFunction0;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class DownloadLinkAction extends BaseUnitFunction0 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply() {
        applyVoid();
        return UnitValue.VALUE;
    }

    @Override
    public void applyVoid() {
        apply$mcV$sp();
    }

    @Override
    public void apply$mcV$sp() {
        // The url is read from the binder when the action runs, not copied when the action is
        // built.
        binder.getDownloadListener().startDownload(binder.url);
    }

    public  DownloadLinkAction(DownloadLinkFactory binder) {
        super();
        if (binder == null)
            throw new NullPointerException();
        this.binder = binder;
    }

    private final DownloadLinkFactory binder;
}
