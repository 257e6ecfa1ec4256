/*
 * A function applied to a WebView that gives it a BrowserChromeClient and a BrowserWebViewClient,
 * both bound to the fragment. It also sets a download listener when DownloadListenerFactory yields
 * one for the fragment's activity.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import unnamed.Maybe;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Gives a news web view the browser's clients and, when the activity is a Controller, its download listener. */
public final class NewsWebViewSetup extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final NewsWebFragment fragment;

    public NewsWebViewSetup(NewsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        WebView view = (WebView) o;
        Maybe listener = DownloadListenerFactory.listenerFor(fragment.getActivity());
        // With no listener, the view's current download listener is left as it is.
        if (listener.isDefined()) {
            view.setDownloadListener((DownloadListener) listener.get());
        }
        view.setWebChromeClient(new BrowserChromeClient(fragment));
        // On a NewsWebView this call goes through its override, so the client is also recorded for
        // getCurrentWebViewClient.
        view.setWebViewClient(new BrowserWebViewClient(fragment));
        return bnb.a;
    }
}
