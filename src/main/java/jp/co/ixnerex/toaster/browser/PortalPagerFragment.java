/*
 * Holds a SwipelessViewPager, found by R.id.pager in the tab_browser layout, and ties it to the
 * activity's tab host. A lazily made PortalPagePresenter serves as presenter, WebViewTabs and
 * pager presenter; lazyFlags bit 1 guards it and bit 2 guards the PagerTabs. The fragment is added
 * to PagerRegistry in onPause and removed in continueRefresh. On resume the stored pageSpec is
 * compared with PortalItems built from the activity, and the tab host is asked to reload when they
 * differ. Create, restore, save and stop actions are applied through the Maybe that TabHosts.of
 * returns for the activity.
 */
package jp.co.ixnerex.toaster.browser;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.BrowserController;
import jp.co.ixnerex.toaster.controller.PagerBrowserController;
import jp.co.ixnerex.toaster.controller.PagerControllerProvider;
import jp.co.ixnerex.toaster.model.PortalItems;
import jp.co.ixnerex.toaster.model.PagerRegistry;
import jp.co.ixnerex.toaster.model.PagerTabs;
import jp.co.ixnerex.toolbox.support.v4.view.SwipelessViewPager;

import unnamed.CastTarget;
import unnamed.Casts;
import unnamed.Conformance;
import unnamed.bag;
import unnamed.Maybe;
import unnamed.OptionsMenuOps;
import unnamed.PagerRestoreAction;
import unnamed.PagerSaveAction;
import unnamed.PagerStopAction;
import unnamed.Prelude;
import unnamed.Sequence;
import unnamed.Sequences;
import unnamed.TabHost;
import unnamed.TabHosts;
import unnamed.TagLogger;
import unnamed.Tap;
import unnamed.TypeTag;
import unnamed.TypeTags;
import unnamed.VisibilityTracker;
import unnamed.VisibilityTrackerOps;
import unnamed.WebViewTabs;

public class PortalPagerFragment extends Fragment implements
	PagerHost,
	PagerControllerProvider,
	VisibilityTracker {
	@Override
	public final void onDestroyView() {
		// The superclass onDestroyView runs before the tab host is told to stop.
		onDestroyViewBase();
		TabHosts.of(getActivity()).foreach(new PagerStopAction(this));
	}

	@Override
	public final void onDestroyViewBase() {
		super.onDestroyView();
	}

	@Override
	public void updateVisibility() {
		VisibilityTrackerOps.update(this);
	}

	@Override
	public final void continueRefresh() {
		// Runs the superclass onResume, then removes this fragment from PagerRegistry. onPause adds it again.
		onResumeBase();
		PagerRegistry.remove(this);
	}

	@Override
	public final void onPause() {
		onPauseBase();
		// The fragment is added only after the superclass onPause has run.
		PagerRegistry.add(this);
	}

	@Override
	public final void onSaveInstanceStateBase(Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}

	@Override public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// A page is selected from the stored pageSpec only after the superclass onActivityCreated has run.
		selectPageFromSpec();
	}

	@Override
	public final void setUserVisibleHint(boolean enabled) {
		VisibilityTrackerOps.applyFlag(this, enabled);
	}

	@Override
	public final void passFlagChange(boolean enabled) {
		// Here the flag goes straight to Fragment.setUserVisibleHint, with no WebBrowsingOps step
		// in between.
		super.setUserVisibleHint(enabled);
	}

	@Override
	public final Resources pagerResources() {
		return getResources();
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		onSaveInstanceStateBase(bundle);
		TabHosts.of(getActivity()).foreach(new PagerSaveAction(this, bundle));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The presenter sees the item id first; only items it does not handle reach
		// Fragment.onOptionsItemSelected.
		if (getPresenter().handleMenuItem(item.getItemId())) {
			return true;
		} else {
			return onMenuItemSelected(item);
		}
	}

	@Override
	public final boolean handleFragmentSpec(Sequence newSpec) {
		return OptionsMenuOps.handleMenus(this, newSpec);
	}

	@Override
	public final boolean onMenuItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		OptionsMenuOps.createMenu(this, menu, inflater);
	}

	@Override
	public final void onCreateOptionsMenuBase(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final void onAttach(Activity activity) {
		onAttachBase(activity);
		Maybe tabHost = TabHosts.of(activity);
		// With no tab host the operator is left unchanged; otherwise it is reset to the presenter,
		// which getWebViewTabs creates on first use.
		if (tabHost.isDefined()) ((TabHost) tabHost.get()).resetOperator(getWebViewTabs());
	}

	@Override
	public final void onAttachBase(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		menuOnCreate(bundle);
		// A non-null bundle skips the create action; onCreateBase holds the restore path, which
		// runs PagerRestoreAction with that bundle.
		if (bundle == null) {
			TabHosts.of(getActivity()).foreach(new PagerCreateAction(this));
		}
	}

	@Override
	public final void menuOnCreate(Bundle bundle) {
		OptionsMenuOps.create(this, bundle);
	}

	@Override
	public final void onCreateBase(Bundle bundle) {
		pagerOnCreateBase(bundle);
		if (bundle != null) {
			TabHosts.of(getActivity())
					.foreach(new PagerRestoreAction(this, bundle));
		}
	}

	@Override public final void pagerOnCreateBase(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final void onPauseBase() {
		super.onPause();
	}

	@Override
	public final void onResumeBase() {
		super.onResume();
	}

	public void setPageSpec(Sequence spec) {
		pageSpec = spec;
	}

	// reloads the pager when the activity's page specs differ from the stored ones
	@Override
	public final void onResume() {
		// Visibility is refreshed before the page specs are compared.
		VisibilityTrackerOps.refresh(this);
		// For example, if the stored spec maps to values [a, b] and the activity now yields [a,
		// c], equals fails and PagerReloadAction runs, while [a, b] again skips the reload.
		Sequence currentSpec =
				applyPageSpec(pageSpec);
		Sequence newSpec =
				applyPageSpec(PortalItems.buildPortalItems(getActivity()));
		// Only the values that ModelValueExtractor pulls out are compared, so items that differ
		// only in other respects do not cause a reload.
		if (currentSpec == null ?
				newSpec != null :
				!currentSpec.equals(newSpec)) {
			TabHosts.of(getActivity())
					.foreach(new PagerReloadAction(this));
		}
	}

	private static Sequence applyPageSpec(Sequence pageSpec) {
		// The spec must be non-null, since map is called on it directly; the constructor gives
		// pageSpec a non-null starting value.
		return (Sequence) pageSpec.map(new ModelValueExtractor(),
				Sequences.MODULE$.builder());
	}

	public final void selectPageFromSpec() {
		int page =
				PortalItems.indexOfHeaviest((unnamed.atp) pageSpec);
		// A negative index leaves the current page unchanged, and the index is applied only to a
		// pager that currentPager yields.
		if (page >= 0) {
			getPagerPresenter().currentPager().foreach(new PageIndexSetter(page));
		}
	}

	@Override public final WebViewTabs getWebViewTabs() {
		return getPagerPresenter();
	}

	// created once; bit 2 of lazyFlags marks it as initialised
	@Override public final Maybe getPagerTabs() {
		if ((this.lazyFlags & 2) == 0) {
			synchronized (this) {
				if ((this.lazyFlags & 2) == 0) {
					pagerTabs = PagerTabs.load(this);
					this.lazyFlags |= 2;
				}
			}
		}
		return pagerTabs;
	}

	private Maybe pagerTabs;

	@Override public final Sequence getFragmentSpec() {
		return Sequences.MODULE$.of(Prelude.wrapInts(new int[]{R.menu.multi_window}));
	}

	@Override public final BrowserController asController() {
		// A new PagerBrowserController is built on each call, so callers never share one instance.
		return new PagerBrowserController(this);
	}

	@Override public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle bundle) {
		// The layout is inflated without attaching it to container, and PagerViewSetup, bound to
		// this fragment, then sets it up.
		return (View) Tap.tap(inflater.inflate(R.layout.tab_browser, container, false),
				new PagerViewSetup(this));
	}

	@Override public final PagePresenter getPresenter() {
		return getPagerPresenter();
	}

	@Override public final Maybe getPager() {
		// getView is dereferenced directly, so this must only be called while the fragment's view
		// exists.
		CastTarget target = Casts.of(getView().findViewById(R.id.pager));
		TypeTag tag = TypeTags.of(SwipelessViewPager.class);
		Conformance.check();
		return target.to(tag);
	}

	@Override public final void setLogger(TagLogger logger) {
		this.logger = logger;
	}

	public volatile int lazyFlags;

	private TagLogger logger;

	private Sequence pageSpec;

	// created once; bit 1 of lazyFlags marks it as initialised
	public final PortalPagePresenter getPagerPresenter() {
		if ((this.lazyFlags & 1) == 0) {
			synchronized (this) {
				if ((this.lazyFlags & 1) == 0) {
					pagerPresenter = new PortalPagePresenter(this);
					this.lazyFlags |= 1;
				}
			}
		}
		return pagerPresenter;
	}

	private PortalPagePresenter pagerPresenter;

	public PortalPagerFragment() {
		super();
		// The logger is set eagerly rather than through a lazyFlags bit; bits 1 and 2 already
		// belong to the presenter and the PagerTabs.
		setLogger(TagLogger.of(this));
		pageSpec =
				bag.MODULE$;
	}

}
