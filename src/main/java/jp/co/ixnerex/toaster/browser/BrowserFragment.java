/*
 * Declares what a browser page fragment supplies: web view setup, its tab, a homepage key and URL
 * loading.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.SectionInfo;

/** A browser page fragment with its own tab and homepage key. */
public interface BrowserFragment {
    void configureWebView(WebView view);
    SectionInfo getTab();
    Object homepageKey();
    void b();
    void loadUrl(String url);
}
