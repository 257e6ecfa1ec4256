/*
 * Contract for the portal fragment: restoring saved state, handling menu items, accepting a
 * logger, and exposing the PagePresenter that PagerViewSetup reads on each call.
 */
package jp.co.ixnerex.toaster.browser;

import android.os.Bundle;
import android.view.MenuItem;

import jp.co.ixnerex.toaster.model.ModelObserver;

import unnamed.FragmentMixin;
import unnamed.TagLogger;
import unnamed.PagerHost;

/**
 * Implementations must also be Fragments, because SwipePreferenceApplier casts the portal to Fragment.
 */
public abstract interface PortalView extends FragmentMixin, ModelObserver, PagerHost {
    public abstract void restoreState(Bundle savedInstanceState);

    public abstract boolean onMenuItemSelected(MenuItem item);

    public abstract void setLogger(TagLogger logger);

    public abstract PagePresenter getPresenter();
}
