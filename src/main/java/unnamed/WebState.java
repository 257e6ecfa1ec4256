/*
 * Mutable holder; view is null while no web view exists.
 */
package unnamed;

import android.webkit.WebView;

/** The web view of a WebViewContainer and the URL waiting for it. */
public final class WebState {
    public WebView view;
    public String pendingUrl;
}
