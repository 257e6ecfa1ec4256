/*
 * Does nothing with the tab host and returns bnb.a. Neither the fragment nor the outState given to
 * the constructor is kept, so nothing is written.
 */
package unnamed;

import android.os.Bundle;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** For the tab host: the pager's state to save (the pages come back from the portal settings). */
public final class PagerSaveAction extends bml implements amf {
    public static final long serialVersionUID = 0L;

    public PagerSaveAction(PortalPagerFragment fragment, Bundle outState) {
    }

    @Override
    public Object apply(Object tabHost) {
        return bnb.a;
    }
}
