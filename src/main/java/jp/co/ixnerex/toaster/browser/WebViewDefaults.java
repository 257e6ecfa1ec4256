/*
 * Supplies the platform webViewStyle attribute, used as the default style when the browser's web
 * views are built.
 */
package jp.co.ixnerex.toaster.browser;

/** The style the browser's web views are made with. */
public final class WebViewDefaults {
    public static final WebViewDefaults MODULE$ = new WebViewDefaults();

    private WebViewDefaults() {
    }

    public static int webViewStyle() {
        return android.R.attr.webViewStyle;
    }
}
