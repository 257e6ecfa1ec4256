/*
 * Applied to a WebView, it fetches the configurer from the PortalFragment at call time and has it
 * install the portal's clients and download listener. The fragment must be non-null, and a
 * non-WebView argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * Hands each WebView to the portal fragment's BrowserWebViewConfigurer.
 */
public  final class PortalWebViewBinder extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        WebView view = (WebView) o;
        fragment.getWebViewConfigurer().configureWebView(view);
        return UnitValue.VALUE;
    }

    public  PortalWebViewBinder(PortalFragment fragment) {
        super();
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
    }

    private final PortalFragment fragment;
}
