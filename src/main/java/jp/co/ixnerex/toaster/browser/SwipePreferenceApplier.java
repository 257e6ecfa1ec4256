/*
 * A function applied to a SwipelessViewPager that sets its swipeEnabled field from
 * SwipePreference. The preference is read for the activity of the portal held by the
 * PagerViewSetup this function was built with. It returns UnitValue.VALUE.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.Fragment;

import jp.co.ixnerex.toolbox.support.v4.view.SwipelessViewPager;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;
import unnamed.SwipePreference;
import unnamed.UnitValue;

/**
 * Sets swipe on a SwipelessViewPager from the swipe preference of the portal's activity.
 */
public  final class SwipePreferenceApplier extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        SwipelessViewPager pager = (SwipelessViewPager) o;
        // The portal must be a Fragment. The preference is read with its activity at the time of
        // the call.
        pager.swipeEnabled = SwipePreference.isEnabled(((Fragment)binder.getPortal()).getActivity());
        return UnitValue.VALUE;
    }

    /**
     * binder must not be null. A null binder throws NullPointerException here, at construction,
     * rather than later inside apply.
     */
    public  SwipePreferenceApplier(PagerViewSetup binder) {
        super();
        if (binder == null)
            throw new NullPointerException();
        this.binder = binder;
    }

    private final PagerViewSetup binder;
}
