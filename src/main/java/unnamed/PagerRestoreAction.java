/*
 * Reconnects page selection after a restore: it looks up the BrowserModel of the fragment's
 * activity in HomepageModels and passes a PageSelectionListener to its foreach.
 */
package unnamed;

import android.os.Bundle;

import jp.co.ixnerex.toaster.browser.PageSelectionListener;
import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** For the tab host: reopens the portal pages of a pager made again from saved state. */
public final class PagerRestoreAction extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalPagerFragment fragment;

    /**
     * savedInstanceState is accepted but not kept.
     */
    public PagerRestoreAction(PortalPagerFragment fragment, Bundle savedInstanceState) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object tabHost) {
        // HomepageModels.find creates the model if it is missing, and with no activity it returns
        // akz.MODULE$.
        HomepageModels.find(fragment.getActivity()).foreach(new PageSelectionListener(fragment));
        return bnb.a;
    }
}
