/*
 * Shared logic for WebBrowsing fragments, working on whatever WebView the fragment has at the
 * moment. Every step copes with a missing view: loads are parked in the web state, history queries
 * answer false and stop does nothing. Preparing and selecting the menu keep back, forward, reload
 * and stop in step with the view's history and load progress. Items these methods do not handle go
 * on to the fragment's own menu handling.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.R;

/** Loading, history and the browser menu (back, forward, reload, stop) of a WebBrowsing fragment. */
public final class WebBrowsingOps {
    private WebBrowsingOps() {
    }

    public static void init(WebBrowsing that) {
        that.setClient(null);
    }

    public static void loadUrl(WebBrowsing that, String url) {
        WebView view = that.getWebView();
        if (view == null) {
            // The URL is kept until a view exists; each call overwrites the last, so only the
            // latest URL is kept.
            that.getWebState().pendingUrl = url;
        } else {
            new LoadUrlFunction(that, url).apply(view);
        }
    }

    public static void stopLoading(WebBrowsing that) {
        WebView view = that.getWebView();
        if (view != null) {
            view.stopLoading();
        }
    }

    public static boolean canGoBack(WebBrowsing that) {
        WebView view = that.getWebView();
        return view != null && view.canGoBack();
    }

    public static boolean canGoForward(WebBrowsing that) {
        WebView view = that.getWebView();
        return view != null && view.canGoForward();
    }

    public static void prepareMenu(WebBrowsing that, Menu menu) {
        WebView view = that.getWebView();
        // Progress below 100 counts as loading. With no view it counts as not loading, so reload
        // is shown and stop is hidden.
        boolean loading = view != null && view.getProgress() < 100;
        // This asks the fragment's own canGoBack and canGoForward, so any overrides of those apply
        // here.
        enable(menu, R.id.action_back, that.canGoBack());
        enable(menu, R.id.action_forward, that.canGoForward());
        show(menu, R.id.action_reload, !loading);
        show(menu, R.id.action_stop, loading);
        that.onPrepareOptionsMenuBase(menu);
    }

    /**
     * A menu may lack an item, so ids that are not found are skipped.
     */
    private static void enable(Menu menu, int id, boolean enabled) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    private static void show(Menu menu, int id, boolean visible) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    public static boolean selectItem(WebBrowsing that, MenuItem item) {
        WebView view = that.getWebView();
        int id = item.getItemId();
        if (id == R.id.action_back) {
            // The item is handled only when a view exists and the go-back function returns
            // Boolean.TRUE. Otherwise false is returned, and the item does not reach
            // onMenuItemSelected.
            return view != null && Boolean.TRUE.equals(new GoBackFunction().apply(view));
        } else if (id == R.id.action_forward) {
            return view != null && Boolean.TRUE.equals(new GoForwardFunction().apply(view));
        } else if (id == R.id.action_reload) {
            that.reload();
            return true;
        } else if (id == R.id.action_stop) {
            that.stopLoading();
            return true;
        }
        // Any other item falls through to the fragment's own handling.
        return that.onMenuItemSelected(item);
    }

    public static void applyFlag(WebBrowsing that, boolean visible) {
        that.setUserVisibleHintBase(visible);
    }

    public static void refresh(WebBrowsing that) {
        that.superOnDestroyView();
        WebView view = that.getWebView();
        if (view != null) {
            view.onResume();
        }
    }
}
