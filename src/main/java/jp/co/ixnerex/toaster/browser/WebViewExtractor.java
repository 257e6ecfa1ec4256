/*
 * Casts its argument to WebView and returns it unchanged. WebViewPopper maps popped values through
 * it, so a non-WebView throws ClassCastException.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebView;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class WebViewExtractor extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        return (WebView) o;
    }

    public  WebViewExtractor() {
    }
}
