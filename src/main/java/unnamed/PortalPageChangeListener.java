/*
 * Listens for page selection and asks the hosting activity to rebuild its options menu so that it
 * matches the new page.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import jp.co.ixnerex.toaster.browser.PortalView;

/** Brings the options menu up to date with the page just selected. */
public final class PortalPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PortalView portal;

    public PortalPageChangeListener(PortalView portal) {
        this.portal = portal;
    }

    @Override
    public void onPageSelected(int position) {
        // The portal must be a support Fragment, or the cast fails.
        FragmentActivity activity = ((Fragment) portal).getActivity();
        // A detached portal has no activity, so the selection is ignored.
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }
}
