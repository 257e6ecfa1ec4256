/*
 * Contract for a base check that decides whether a WebView's URL load is overridden.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

public abstract interface UrlOverrideHandler {
    public abstract boolean shouldOverrideUrlLoadingBase(WebView webView, String url);
}
