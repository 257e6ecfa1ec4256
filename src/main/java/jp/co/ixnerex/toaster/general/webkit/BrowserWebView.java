package jp.co.ixnerex.toaster.general.webkit;

import android.graphics.Rect;
import android.view.KeyEvent;

/** A WebView with its own Back handling (WebViewBackHelper). */
public interface BrowserWebView {
    boolean onBackPressed();
    boolean jp$co$ixnerex$toaster$general$webkit$WebView_onBackPressed$$super$onKeyDown(int keyCode, KeyEvent event);
    void jp$co$ixnerex$toaster$general$webkit$WebView_onBackPressed$$super$onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
}
