/*
 * Hosts a NewsWebView inside a parent fragment and routes its lifecycle, menu and navigation
 * callbacks to WebViewHostOps, WebBrowsingOps, OptionsMenuOps and HandlerProviderOps. The helpers
 * keep their state in this object's fields (webState, navigator, logger). They reach Fragment's
 * own behaviour through the *Base and superOn* methods, since the public overrides forward back to
 * them. The constructor runs WebViewHostOps.init before WebBrowsingOps.init. Menus come from
 * getFragmentSpec and can be blocked by the parent fragment, and openNewsEntry binds an entry to
 * the web view before loading its URL.
 */
package jp.co.ixnerex.toaster.browser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.BrowserController;
import jp.co.ixnerex.toaster.controller.ControllerProvider;
import jp.co.ixnerex.toaster.controller.HandlerProvider;
import jp.co.ixnerex.toaster.controller.HandlerProviderOps;
import jp.co.ixnerex.toaster.general.webkit.WebBrowsing;
import jp.co.ixnerex.toaster.general.webkit.WebBrowsingOps;
import jp.co.ixnerex.toaster.news.activity.NewsEntry;
import jp.co.ixnerex.toaster.news.activity.NewsLoadCallback;

import unnamed.CastTarget;
import unnamed.Casts;
import unnamed.Conformance;
import unnamed.Maybe;
import unnamed.Maybes;
import unnamed.Navigator;
import unnamed.OptionsMenuHost;
import unnamed.OptionsMenuOps;
import unnamed.Prelude;
import unnamed.Sequence;
import unnamed.Sequences;
import unnamed.TagLogger;
import unnamed.Tap;
import unnamed.TypeTag;
import unnamed.TypeTags;
import unnamed.WebState;
import unnamed.WebViewHostOps;

public class NewsWebFragment extends Fragment implements OptionsMenuHost, BrowserController,
		ControllerProvider, HandlerProvider, WebBrowsing, NewsWebController {
	private TagLogger logger;

	public NewsWebFragment() {
		WebViewHostOps.init(this);
		WebBrowsingOps.init(this);
	}

	@Override
	public final WebView createWebView() {
		// The new view is built against this fragment and passed, with a NewsWebViewSetup bound to
		// the same fragment, to Tap.tap, whose result is cast back to WebView.
		return (WebView) Tap.tap(new NewsWebView(this), new NewsWebViewSetup(this));
	}

	@Override
	public final Sequence getFragmentSpec() {
		// One-element spec: only the R.menu.browser menu.
		return Sequences.MODULE$.of(Prelude.wrapInts(new int[]{R.menu.browser}));
	}

	/**
	 * Looks up the parent fragment as a ViewState through a type tag. The result is a Maybe, so callers must
	 * handle its absence.
	 */
	public final Maybe getParentViewState() {
		CastTarget target = Casts.of(getParentFragment());
		TypeTag tag = TypeTags.of(ViewState.class);
		Conformance.check();
		return target.to(tag);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs only on a first creation; when the fragment is being restored the bundle is
		// non-null and the parent's initial state is skipped.
		if (savedInstanceState == null) {
			// InitialStateCheck runs on the parent's ViewState when there is one, and any result
			// goes to InitialStateApplier for this fragment; an absent ViewState leaves the
			// fragment unchanged.
			getParentViewState().transform(new InitialStateCheck()).foreach(new InitialStateApplier(this));
		}
	}

	private boolean isMenuBlocked() {
		// True only when the parent fragment's Maybe holds a value that MenuBlockedPredicate
		// accepts.
		return Maybes.of(getParentFragment()).exists(new MenuBlockedPredicate());
	}

	@Override
	public final boolean handleFragmentSpec(Sequence newSpec) {
		return OptionsMenuOps.handleMenus(this, newSpec);
	}

	@Override
	public final void onAttach(Activity activity) {
		onAttachBase(activity);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Does not call Fragment.onCreate itself; OptionsMenuOps.create receives this host, and
		// onCreateBase is the route to the superclass method.
		OptionsMenuOps.create(this, savedInstanceState);
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		WebBrowsingOps.prepareMenu(this, menu);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (!isMenuBlocked()) {
			OptionsMenuOps.createMenu(this, menu, inflater);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// While the menu is blocked, selection returns false without reaching WebBrowsingOps, even
		// for items that were shown before the block.
		return !isMenuBlocked() && WebBrowsingOps.selectItem(this, item);
	}

	// created once; bit 1 of lazyFlags marks it as initialised
	@Override
	public final TagLogger getLogger() {
		// The flag is tested again inside the lock, so two threads that both pass the first test
		// still create only one TagLogger. lazyFlags is volatile and is set after logger, so a
		// reader that sees bit 1 also sees logger.
		if ((this.lazyFlags & 1) == 0) {
			synchronized (this) {
				if ((this.lazyFlags & 1) == 0) {
					logger = TagLogger.of(this);
					this.lazyFlags |= 1;
				}
			}
		}
		return logger;
	}

	@Override
	public final void onAttachBase(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public final void onPrepareOptionsMenuBase(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onCreateOptionsMenuBase(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final boolean onMenuItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only bit 1 is used in this class, for the logger.
	 */
	public volatile int lazyFlags;

	private WebState webState;

	@Override
	public final WebState getWebState() { return webState; }

	@Override
	public final void setWebState(WebState state) { webState = state; }

	/**
	 * The superOn* methods call the superclass onDestroyView, onPause, onResume and onDestroy, which this class overrides to
	 * forward to the helpers.
	 */
	@Override
	public final void superOnStop() { super.onDestroyView(); }

	@Override
	public final void superOnDetach() { super.onPause(); }

	@Override
	public final void superOnDestroyView() { super.onResume(); }

	@Override
	public final void superOnDestroy() { super.onDestroy(); }

	@Override
	public final void stopLoading() { WebBrowsingOps.stopLoading(this); }

	@Override
	public final boolean canGoBack() { return WebBrowsingOps.canGoBack(this); }

	@Override
	public final boolean canGoForward() { return WebBrowsingOps.canGoForward(this); }

	@Override
	public final Maybe getWebHost() { return WebViewHostOps.webHost(this); }

	@Override
	public final Maybe getWebBridge() { return WebViewHostOps.webBridge(this); }

	@Override
	public final WebView getWebView() { return WebViewHostOps.webView(this); }

	@Override
	public final void reload() { WebViewHostOps.reload(this); }

	@Override
	public final Handler getHandler() { return HandlerProviderOps.handler(this); }

	@Override
	public final View onCreateViewBase(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return super.onCreateView(inflater, container, bundle);
	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		// The flag reaches Fragment only if the helper calls setUserVisibleHintBase.
		WebBrowsingOps.applyFlag(this, isVisibleToUser);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return WebViewHostOps.createView(this, inflater, container, savedInstanceState);
	}

	@Override
	public final void setViewState(Maybe state) {
		WebViewHostOps.applyViewState(this, state);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		WebViewHostOps.saveState(this, outState);
	}

	@Override
	public final Maybe getTabState() {
		// The tab state is whatever Navigator setClient last stored.
		return getClient();
	}

	@Override
	public final BrowserController asController() {
		return this;
	}

	@Override
	public final void setUserVisibleHintBase(boolean enabled) {
		// Goes straight to the superclass setUserVisibleHint, bypassing this class's override that
		// forwards to WebBrowsingOps.applyFlag.
		super.setUserVisibleHint(enabled);
	}

	private Navigator navigator;

	@Override
	public final Navigator getClient() { return navigator; }

	@Override
	public final void setClient(Navigator navigator) { this.navigator = navigator; }

	@Override
	public final void onCreateBase(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onViewStateRestoredBase(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Support Fragment throws SuperNotCalledException when its onDestroy, onResume, onPause or
	 * onDestroyView is not reached, so the helpers these four overrides call must reach them
	 * through the superOn* methods.
	 */
	@Override
	public final void onDestroy() {
		WebViewHostOps.destroy(this);
	}

	@Override
	public final void onResume() {
		WebBrowsingOps.refresh(this);
	}

	@Override
	public final void onPause() {
		WebViewHostOps.detach(this);
	}

	@Override
	public final void onDestroyView() {
		WebViewHostOps.stop(this);
	}

	@Override
	public void loadUrl(String url) {
		WebBrowsingOps.loadUrl(NewsWebFragment.this, url);
	}

	@Override
	public void loadUrl(String url, NewsLoadCallback callback) {
		// The url argument is not used by this overload; the callback runs at once, on the calling
		// thread.
		callback.run();
	}

	@Override
	public void openNewsEntry(final NewsEntry entry) {
		// The web bridge Maybe is flattened and cast to this fragment's inner NewsWebView type
		// with no type arguments; NewsWebBinder binds the entry only when that cast succeeds.
		CastTarget target = Casts.of(getWebBridge().flatten(Prelude.MODULE$.conforms()));
		TypeTag ownerTag = TypeTags.singleton(this);
		TypeTag viewTag = TypeTags.inner(ownerTag, NewsWebView.class,
				Prelude.wrapRefs((Object[]) new TypeTag[0]));
		Conformance.check();
		target.to(viewTag).foreach(new NewsWebBinder(this, entry));
		// The URL is loaded after the bind attempt, and it is loaded even when no NewsWebView was
		// found.
		loadUrl(entry.url());
	}

}
