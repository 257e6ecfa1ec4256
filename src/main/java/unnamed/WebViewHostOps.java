/*
 * Static lifecycle steps shared by WebViewContainer fragments; all of them reach the view through
 * the WebState that init installs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Fragment lifecycle of a WebViewContainer: creates, saves, pauses and drops its web view. */
public final class WebViewHostOps {
    private WebViewHostOps() {
    }

    public static void init(WebViewContainer that) {
        that.setWebState(new WebState());
    }

    /**
     * init must have run first, since the state is read here without a null check.
     */
    public static View createView(WebViewContainer that, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is discarded; the web view becomes the fragment's view.
        that.onCreateViewBase(inflater, container, savedInstanceState);
        WebView view = that.createWebView();
        WebState state = that.getWebState();
        state.view = view;
        // Saved history is restored before the pending URL, so a waiting URL replaces the restored
        // page.
        if (savedInstanceState != null) {
            view.restoreState(savedInstanceState);
        }
        if (state.pendingUrl != null) {
            String url = state.pendingUrl;
            // Cleared before loading, so the URL is used only once.
            state.pendingUrl = null;
            view.loadUrl(url);
        }
        return view;
    }

    public static void saveState(WebViewContainer that, Bundle outState) {
        WebView view = that.getWebView();
        if (view != null) {
            view.saveState(outState);
        }
        that.onViewStateRestoredBase(outState);
    }

    public static void reload(WebViewContainer that) {
        WebView view = that.getWebView();
        if (view != null) {
            view.reload();
        }
    }

    public static void stop(WebViewContainer that) {
        that.superOnStop();
        WebView view = that.getWebView();
        // Cleared before destroy, so webView returns null afterwards and a later detach or reload
        // skips the destroyed view.
        that.getWebState().view = null;
        if (view != null) {
            view.stopLoading();
            view.destroy();
        }
    }

    public static void detach(WebViewContainer that) {
        WebView view = that.getWebView();
        if (view != null) {
            view.onPause();
        }
        that.superOnDetach();
    }

    public static void destroy(WebViewContainer that) {
        that.superOnDestroy();
    }

    public static Maybe webHost(WebViewContainer that) {
        WebView view = that.getWebView();
        return view == null ? akz.MODULE$ : new amg(view);
    }

    public static Maybe webBridge(WebViewContainer that) {
        // Always an amg, even when webHost holds akz.MODULE$.
        return new amg(webHost(that));
    }

    public static WebView webView(WebViewContainer that) {
        // Returns null when no WebState has been set yet.
        return that.getWebState() == null ? null : that.getWebState().view;
    }

    public static void applyViewState(WebViewContainer that, Maybe state) {
    }
}
