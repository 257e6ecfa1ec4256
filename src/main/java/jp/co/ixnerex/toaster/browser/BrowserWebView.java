/*
 * A WebView that replaces its default user agent, when built, with the one UserAgentProvider
 * derives from it. Back presses, key presses and focus changes are routed through
 * WebViewBackHelper. The helper gets back into WebView's own handling through superOnKeyDown and
 * superOnFocusChanged.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.general.webkit.WebViewBackHelper;
import jp.co.ixnerex.toaster.model.UserAgentProvider;

/** The browser's WebView: it sends the app's user agent; Back goes back in the page history first. */
public class BrowserWebView extends WebView implements jp.co.ixnerex.toaster.general.webkit.BrowserWebView {
    public BrowserWebView(Context context, int defStyle) {
        super(context, null, defStyle);
        // The platform's default user agent string is read first and passed in, so the new string
        // is built from it.
        getSettings().setUserAgentString(new UserAgentProvider(context).getUserAgentFor(getSettings().getUserAgentString()));
    }

    @Override
    public boolean onBackPressed() {
        return WebViewBackHelper.goBackIfPossible(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return WebViewBackHelper.handleKeyDown(this, keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        WebViewBackHelper.onFocusChanged(this, focused, direction, previouslyFocusedRect);
    }

    /**
     * Calls WebView's own handler rather than the override above, so the helper can fall back to
     * it without recursing into onKeyDown.
     */
    @Override
    public boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void superOnFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
