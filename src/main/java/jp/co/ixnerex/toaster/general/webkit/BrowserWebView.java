/*
 * Lets helper code reach a WebView's inherited key and focus handling while it overrides Back
 * itself.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.graphics.Rect;
import android.view.KeyEvent;

/** A WebView with its own Back handling (WebViewBackHelper). */
public interface BrowserWebView {
    boolean onBackPressed();
    boolean superOnKeyDown(int keyCode, KeyEvent event);
    void superOnFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
}
