/*
 * Configures a portal pager layout. The ViewPager gets a page-change listener and the presenter's
 * adapter, plus a swipe preference when it is a SwipelessViewPager. The tab strip gets its
 * underline and indicator styling, and an observer is registered on that same adapter.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toolbox.support.v4.view.SwipelessViewPager;

import unnamed.BaseFunction1;
import unnamed.Castable;
import unnamed.Casts;
import unnamed.ClassToken;
import unnamed.ClassTokens;
import unnamed.PortalPageChangeListener;
import unnamed.SerializableMarker;
import unnamed.TabStripObserver;
import unnamed.UnitValue;

/**
 * Wires the pager and tab strip inside the given root view. The view must contain R.id.pager and
 * R.id.tab_strip, or findViewById returns null and this throws.
 */
public  final class PagerViewSetup extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public PortalView getPortal() {
        return portal;
    }

    private final PortalView portal;

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        ViewPager pager = (ViewPager)view.findViewById(R.id.pager);
        // Keeps up to 10 pages on each side of the current page attached instead of destroying
        // them when they scroll off screen.
        pager.setOffscreenPageLimit(10);
        pager.setOnPageChangeListener(new PortalPageChangeListener(portal));
        pager.setAdapter(portal.getPresenter().getAdapter());
        Castable target = Casts.of(pager);
        ClassToken pagerType = ClassTokens.of(SwipelessViewPager.class);
        // The type check is made on the pager itself, so a plain ViewPager skips
        // SwipePreferenceApplier entirely.
        target.as(pagerType).foreach(new SwipePreferenceApplier(this));
        PagerTabStrip tabStrip = (PagerTabStrip)view.findViewById(R.id.tab_strip);
        tabStrip.setDrawFullUnderline(false);
        tabStrip.setTabIndicatorColorResource(R.color.pager_tab_indicator);
        // The observer receives the tab strip id and the website tab title, and it is registered
        // only after setAdapter has attached the adapter.
        TabStripObserver adapterObserver = new TabStripObserver(portal, R.id.tab_strip, R.string.tab_website);
        portal.getPresenter().getAdapter().registerDataSetObserver(adapterObserver);
        return UnitValue.VALUE;
    }

    public  PagerViewSetup(PortalView portal) {
        super();
        if (portal == null)
            throw new NullPointerException();
        this.portal = portal;
    }
}
