/*
 * Exposes a WebViewClient's inherited callbacks under separate names, so helper code can add its
 * own steps and still reach the base behaviour.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.graphics.Bitmap;
import android.webkit.WebView;

/** The plain WebViewClient callbacks, for BrowserViewClientHelper. */
public interface BrowserViewClient {
    void onPageFinishedBase(WebView view, String url);
    void onPageStartedBase(WebView view, String url, Bitmap favicon);
    boolean shouldOverrideUrlLoadingBase(WebView view, String url);
}
