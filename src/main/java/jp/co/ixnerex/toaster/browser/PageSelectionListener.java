package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.BrowserModel;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * Opens each BrowserModel it receives as a homepage on the portal's presenter.
 */
public  final class PageSelectionListener extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        BrowserModel homepage = (BrowserModel) o;
        portal.getPresenter().openHomepage(homepage);
        return UnitValue.VALUE;
    }

    /**
     * portal must be non-null. It is the PortalView; the PagePresenter is fetched from it on
     * each call.
     */
    public  PageSelectionListener(PortalView portal) {
        super();
        if (portal == null)
            throw new NullPointerException();
        this.portal = portal;
    }

    private final PortalView portal;
}
