package unnamed;

import android.os.Bundle;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** For the tab host: the pager's state to save (the pages come back from the portal settings). */
public final class PagerSaveAction extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalPagerFragment fragment;
    private final Bundle outState;

    public PagerSaveAction(PortalPagerFragment fragment, Bundle outState) {
        this.fragment = fragment;
        this.outState = outState;
    }

    @Override
    public Object apply(Object tabHost) {
        return bnb.a;
    }
}
