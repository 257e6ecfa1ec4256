/*
 * Looks up the tab strip view in a portal pager fragment's layout and wraps it in a Maybe.
 */
package jp.co.ixnerex.toaster.model;

import android.view.View;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

import unnamed.Maybe;
import unnamed.Maybes;

/** The tab strip of a portal pager. */
public final class PagerTabs {
    private PagerTabs() {
    }

    public static Maybe load(PortalPagerFragment fragment) {
        // getView is null before the fragment's view exists or after it is destroyed; null is then
        // passed to Maybes.of instead of calling findViewById.
        View view = fragment.getView();
        return Maybes.of(view == null ? null : view.findViewById(R.id.tab_strip));
    }
}
