/*
 * Checks the strip again whenever the pager adapter reports a data change: two or more pages show
 * it, and a single page hides it with GONE so it takes no space.
 */
package unnamed;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import jp.co.ixnerex.toaster.browser.PortalView;

/** Shows the pager's tab strip only while there is more than one page. */
public final class TabStripObserver extends DataSetObserver {
    private final PortalView portal;
    private final int stripId;

    public TabStripObserver(PortalView portal, int stripId, int titleResId) {
        this.portal = portal;
        this.stripId = stripId;
    }

    @Override
    public void onChanged() {
        View root = ((Fragment) portal).getView();
        // Nothing happens before the fragment has a view or when the id is not found.
        View strip = root == null ? null : root.findViewById(stripId);
        if (strip != null) {
            int count = ((PagerAdapter) portal.getPresenter().getAdapter()).getCount();
            strip.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        }
    }
}
