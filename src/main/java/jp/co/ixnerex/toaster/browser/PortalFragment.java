/*
 * Hosts a BrowserWebView for the portal page and forwards lifecycle, menu, visibility and
 * model-state callbacks to WebViewHostOps, WebBrowsingOps, OptionsMenuOps, VisibilityTrackerOps
 * and PortalStateHolderOps. The helpers keep their state in this object's fields (webState,
 * navigator, controller, model). They reach Fragment's behaviour through the *Base, superOn* and
 * forward* methods, since the public overrides send calls back to them. The constructor
 * initialises three helpers, then installs a PortalBrowserController, which asController returns.
 * onResume starts at VisibilityTrackerOps.refresh, and continueRefresh is the entry into
 * WebBrowsingOps.refresh.
 */
package jp.co.ixnerex.toaster.browser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.BrowserController;
import jp.co.ixnerex.toaster.controller.HandlerProvider;
import jp.co.ixnerex.toaster.controller.HandlerProviderOps;
import jp.co.ixnerex.toaster.controller.PortalBrowserController;
import jp.co.ixnerex.toaster.controller.PortalControllerProvider;
import jp.co.ixnerex.toaster.general.webkit.WebBrowsing;
import jp.co.ixnerex.toaster.general.webkit.WebBrowsingOps;
import jp.co.ixnerex.toaster.model.PortalState;
import jp.co.ixnerex.toaster.model.PortalStateHolder;
import jp.co.ixnerex.toaster.model.PortalStateHolderOps;

import unnamed.Maybe;
import unnamed.Navigator;
import unnamed.OptionsMenuHost;
import unnamed.OptionsMenuOps;
import unnamed.Prelude;
import unnamed.Sequence;
import unnamed.Sequences;
import unnamed.TagLogger;
import unnamed.Tap;
import unnamed.VisibilityTracker;
import unnamed.VisibilityTrackerOps;
import unnamed.WebState;
import unnamed.WebViewHostOps;

public class PortalFragment extends Fragment implements
    OptionsMenuHost,
    PortalControllerProvider,
    HandlerProvider,
    PortalStateHolder,
    VisibilityTracker, WebBrowsing {
    private TagLogger logger;

    // created once on first use
    public final BrowserWebViewConfigurer getWebViewConfigurer() {
        if (webViewConfigurer == null) {
            synchronized (this) {
                if (webViewConfigurer == null) {
                    // The configurer receives this fragment; it is guarded by a null check on a
                    // volatile field rather than by a lazyFlags bit.
                    webViewConfigurer = new BrowserWebViewConfigurer(this);
                }
            }
        }
        return webViewConfigurer;
    }

    /**
     * Volatile, so a thread that skips the lock sees a fully built webViewConfigurer.
     */
    private volatile BrowserWebViewConfigurer webViewConfigurer;

    // created once; bit 1 of lazyFlags marks it as initialised
    @Override
    public final TagLogger getLogger() {
        // Re-checked under the lock so only one TagLogger is made. The volatile flag is set after
        // logger, so a set bit implies logger is visible.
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

    public PortalFragment() {
        super();
        WebViewHostOps.init(this);
        WebBrowsingOps.init(this);
        PortalStateHolderOps.init(this);
        // Set only after the three init calls, so the helpers are initialised before any
        // controller exists; a later setController replaces it.
        setController(new PortalBrowserController(this));
    }

    @Override
    public final Sequence getFragmentSpec() {
        return Sequences.MODULE$.of(Prelude.wrapInts(new int[]{R.menu.browser}));
    }

    @Override
    public final WebView createWebView() {
        FragmentActivity activity = getActivity();
        // The context comes from getActivity, so this must run while the fragment is attached,
        // when that call is non-null.
        int webViewStyle = WebViewDefaults.webViewStyle();
        return (WebView) Tap.tap(new BrowserWebView(activity, webViewStyle), new PortalWebViewBinder(this));
    }

    @Override
    public final void onStart() {
        PortalStateHolderOps.stop(this);
    }

    @Override
    public final void onCreateOptionsMenuBase(final Menu paramMenu, final MenuInflater paramMenuInflater) {
        super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // There is no menu-blocked check here, so every selection goes to
        // WebBrowsingOps.selectItem.
        return WebBrowsingOps.selectItem(this, item);
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final View onCreateViewBase(final LayoutInflater paramLayoutInflater, final ViewGroup paramViewGroup, final Bundle paramBundle) {
        return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    }

    @Override
    public final void onAttachBase(final Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onAttach(Activity activity) {
        onAttachBase(activity);
    }

    @Override
    public final void forwardStateRestore(final Bundle bundle) {
        // Lets PortalStateHolderOps reach the superclass onActivityCreated, since this class's own
        // onActivityCreated forwards to PortalStateHolderOps.restore.
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Fragment.onActivityCreated is reached only if the restore path calls
        // forwardStateRestore; support Fragment throws SuperNotCalledException otherwise.
        PortalStateHolderOps.restore(this, bundle);
    }

    @Override
    public final void onCreateBase(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewStateRestoredBase(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Chain for the flag: setUserVisibleHint goes to VisibilityTrackerOps, passFlagChange goes on to
     * WebBrowsingOps.applyFlag, and setUserVisibleHintBase reaches the superclass directly.
     */
    @Override
    public final void setUserVisibleHint(boolean enabled) {
        VisibilityTrackerOps.applyFlag(this, enabled);
    }

    @Override
    public final void passFlagChange(boolean isVisibleToUser) {
        WebBrowsingOps.applyFlag(this, isVisibleToUser);
    }

    @Override
    public final void setUserVisibleHintBase(boolean enabled) {
        super.setUserVisibleHint(enabled);
    }

    private WebState webState;

    @Override 
    public final WebState getWebState() { 
        return webState; 
    }

    @Override 
    public final void setWebState(WebState paramWebState) { 
        webState = paramWebState; 
    }

    @Override 
    public final void onDestroyView() { 
        WebViewHostOps.stop(this); 
    }

    @Override 
    public final void stopLoading() { 
        WebBrowsingOps.stopLoading(this); 
    }

    @Override 
    public final boolean canGoBack() { 
        return WebBrowsingOps.canGoBack(this); 
    }

    @Override 
    public final boolean canGoForward() { 
        return WebBrowsingOps.canGoForward(this); 
    }

    @Override 
    public final void superOnDetach() { 
        super.onPause(); 
    }

    @Override 
    public final void superOnDestroyView() { 
        super.onResume(); 
    }

    @Override 
    public final void superOnStop() { 
        super.onDestroyView(); 
    }

    @Override 
    public final void superOnDestroy() { 
        super.onDestroy(); 
    }

    @Override 
    public final Maybe getWebHost() { 
        return WebViewHostOps.webHost(this); 
    }

    @Override 
    public final Maybe getWebBridge() { 
        return WebViewHostOps.webBridge(this); 
    }

    @Override 
    public final WebView getWebView() { 
        return WebViewHostOps.webView(this); 
    }

    @Override 
    public final void continueRefresh() { 
        WebBrowsingOps.refresh(this); 
    }

    @Override 
    public final Handler getHandler() { 
        return HandlerProviderOps.handler(this); 
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) { 
        return WebViewHostOps.createView(this, inflater, container, bundle); 
    }

    @Override 
    public final void onSaveInstanceState(Bundle bundle) { 
        WebViewHostOps.saveState(this, bundle); 
    }

    @Override 
    public final void reload() { 
        WebViewHostOps.reload(this); 
    }

    @Override 
    public final void setViewState(Maybe state) { 
        WebViewHostOps.applyViewState(this, state); 
    }

    @Override 
    public final void setController(BrowserController paramController) { 
        // asController returns whatever was stored last, which is the PortalBrowserController from
        // the constructor unless it has been replaced.
        this.controller = paramController; 
    }

    private BrowserController controller;

    @Override 
    public final BrowserController asController() { 
        return this.controller; 
    }

    @Override 
    public final Maybe getTabState() { 
        // The tab state is the Navigator last passed to setClient.
        return getClient(); 
    }

    @Override 
    public final void setClient(Navigator paramNavigator) { 
        this.navigator = paramNavigator;
    }

    private Navigator navigator;

    @Override 
    public final Navigator getClient() { 
        return this.navigator; 
    }

    @Override 
    public final void onCreate(Bundle bundle) { 
        // Fragment.onCreate is not called here; onCreateBase exposes it for the helper that
        // receives this host.
        OptionsMenuOps.create(this, bundle); 
    }

    @Override 
    public final void onPrepareOptionsMenu(Menu paramMenu) { 
        WebBrowsingOps.prepareMenu(this, paramMenu); 
    }

    @Override 
    public final void onPrepareOptionsMenuBase(Menu paramMenu) { 
        super.onPrepareOptionsMenu(paramMenu); 
    }

    @Override 
    public final void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater) { 
        // Unlike the nested news fragment, this menu is never blocked; it is always built from
        // getFragmentSpec through OptionsMenuOps.
        OptionsMenuOps.createMenu(this, paramMenu, paramMenuInflater); 
    }

    @Override 
    public final boolean handleFragmentSpec(Sequence spec) { 
        return OptionsMenuOps.handleMenus(this, spec); 
    }

    @Override 
    public void loadUrl(String url) { 
        WebBrowsingOps.loadUrl(this, url); 
    }

    @Override 
    public final void setModel(PortalState paramState) { 
        this.model = paramState; 
    }

    /**
     * Only bit 1 is used in this class, for the logger.
     */
    public volatile int lazyFlags;

    private PortalState model;

    @Override 
    public final PortalState getModel() { 
        return this.model; 
    }

    @Override 
    public final void onStop() { 
        // Fragment.onStop must still be reached, through forwardStateStart, or support Fragment
        // throws SuperNotCalledException.
        PortalStateHolderOps.start(this); 
    }

    @Override 
    public final void forwardStateStart() { 
        // forwardStateStart and forwardStateStop reach the superclass onStop and onStart. This class
        // overrides those to go through PortalStateHolderOps.
        super.onStop(); 
    }

    @Override 
    public final void forwardStateStop() { 
        super.onStart(); 
    }

    @Override 
    public final void updateVisibility() { 
        VisibilityTrackerOps.update(this); 
    }

    /**
     * As with onStart and onStop, these overrides never call the superclass themselves;
     * Fragment.onDestroy, onResume, onPause and onDestroyView are reached only through
     * superOnDestroy, superOnDestroyView, superOnDetach and superOnStop.
     */
    @Override 
    public final void onDestroy() { 
        WebViewHostOps.destroy(this); 
    }

    @Override 
    public final void onResume() { 
        VisibilityTrackerOps.refresh(this); 
    }

    @Override 
    public final void onPause() { 
        WebViewHostOps.detach(this); 
    }

}
