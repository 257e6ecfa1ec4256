/*
 * Passes the WebView it is applied to into the fragment's configureWebView and returns bnb.a. The
 * fragment is required, so a null fragment throws NullPointerException at construction.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class WebViewConfigurer extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final BrowserFragment fragment;

    public WebViewConfigurer(BrowserFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object webView) {
        this.fragment.configureWebView((WebView) webView);
        return bnb.a;
    }
}
