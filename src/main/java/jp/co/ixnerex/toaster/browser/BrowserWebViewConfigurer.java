/*
 * Installs the portal's download listener, chrome client and WebView client on a WebView, all
 * built from the PortalFragment given at construction. That fragment must be non-null.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

public  final class BrowserWebViewConfigurer {
    public void configureWebView(WebView webView) {
        // The fragment's activity becomes the Context the listener later uses to launch content
        // and start view intents.
        webView.setDownloadListener(DownloadListenerFactory.newDownloadListener(fragment, fragment.getActivity()));
        webView.setWebChromeClient(new BrowserChromeClient(fragment));
        webView.setWebViewClient(new BrowserWebViewClient(fragment));
    }

    public  BrowserWebViewConfigurer(PortalFragment fragment) {
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
    }

    private final PortalFragment fragment;
}
