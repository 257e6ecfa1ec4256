/*
 * A function for the tab host. It passes a PortalPageUpdater bound to the fragment to foreach on
 * what HomepageModels.find returns for the fragment's activity, then returns UnitValue.VALUE. The
 * tab host argument is not read.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.HomepageModels;
import unnamed.UnitValue;
import unnamed.amf;
import unnamed.bml;

/** For the tab host: rebuilds the portal pages after the portal settings changed. */
public final class PagerReloadAction extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalPagerFragment fragment;

    public PagerReloadAction(PortalPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object tabHost) {
        HomepageModels.find(fragment.getActivity()).foreach(new PortalPageUpdater(fragment));
        return UnitValue.VALUE;
    }
}
