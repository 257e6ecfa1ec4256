/*
 * Hands the WebView it is applied to to the fragment's configureWebView and returns bnb.a.
 * Construction with a null fragment throws NullPointerException, so apply always has a fragment.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class WebViewInitializer extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final BrowserFragment fragment;

    public WebViewInitializer(BrowserFragment fragment) {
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
