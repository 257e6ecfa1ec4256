/*
 * Static factory for a fragment's view. It builds a BrowserWebView from the inflater's context and
 * WebViewDefaults.webViewStyle(), lets the fragment configure it, and returns it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.browser.BrowserFragment;
import jp.co.ixnerex.toaster.browser.BrowserWebView;
import jp.co.ixnerex.toaster.browser.WebViewDefaults;

/** The view of a BrowserFragment: a configured browser web view. */
public final class BrowserViews {
    private BrowserViews() {
    }

    /**
     * container and savedInstanceState are not read, and the view is returned without being added
     * to container.
     */
    public static View create(BrowserFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView view = new BrowserWebView(inflater.getContext(), WebViewDefaults.webViewStyle());
        fragment.configureWebView(view);
        return view;
    }
}
