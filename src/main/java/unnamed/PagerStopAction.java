package unnamed;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** For the tab host: the pager's view is gone, so its tabs are no longer the operator. */
public final class PagerStopAction extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalPagerFragment fragment;

    public PagerStopAction(PortalPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object tabHost) {
        if (tabHost instanceof TabHosts.Operator && ((TabHosts.Operator) tabHost).tabs == fragment.getWebViewTabs()) {
            ((TabHost) tabHost).resetOperator(null);
        }
        return bnb.a;
    }
}
