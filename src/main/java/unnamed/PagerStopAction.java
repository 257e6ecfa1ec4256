/*
 * Does nothing with the tab host and returns bnb.a; the fragment given to the constructor is not
 * kept.
 */
package unnamed;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** For the tab host: the pager's view is gone (the tab host keeps nothing to drop). */
public final class PagerStopAction extends bml implements amf {
    public static final long serialVersionUID = 0L;

    public PagerStopAction(PortalPagerFragment fragment) {
    }

    @Override
    public Object apply(Object tabHost) {
        return bnb.a;
    }
}
