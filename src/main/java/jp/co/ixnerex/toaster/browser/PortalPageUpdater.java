/*
 * Rebuilds the portal pager for a BrowserModel. Existing pages are cleared, the presenter's
 * openHomepage adds them again, and then the fragment selects a page from its spec. Selection
 * comes last so that it runs against the newly added pages.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.BrowserModel;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class PortalPageUpdater extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        BrowserModel homepage = (BrowserModel) o;
        fragment.getPagerPresenter().clearPages();
        fragment.getPagerPresenter().openHomepage(homepage);
        fragment.selectPageFromSpec();
        return UnitValue.VALUE;
    }

    public  PortalPageUpdater(PortalPagerFragment fragment) {
        super();
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
    }

    private final PortalPagerFragment fragment;
}
