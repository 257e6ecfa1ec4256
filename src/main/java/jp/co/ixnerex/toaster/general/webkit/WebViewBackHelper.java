/*
 * Static bodies for a BrowserWebView's back navigation, key and focus handling. goBackIfPossible
 * steps back only when history allows it. handleKeyDown sends a back key-down to the view's
 * onBackPressed and gives every other event to the superclass. onFocusChanged tags a logger,
 * formats the focus flag and direction, then forwards to the superclass handler.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.webkit.WebView;

import unnamed.PredefHelper;
import unnamed.TagLogger;

abstract public class WebViewBackHelper {
  static public boolean goBackIfPossible ( final BrowserWebView that ) {
    // The BrowserWebView is cast to WebView, so it must also be a WebView or the cast throws.
    if ( ( ( WebView ) that ).canGoBack() ) {
      ( ( WebView ) that ).goBack();
      return true;
    } else return false;
  }
  static public boolean handleKeyDown (
    final BrowserWebView that, final int keyCode, final KeyEvent event
  ) {
    // Both conditions must hold: a back key-up, or a key-down of any other key, falls through to
    // superOnKeyDown.
    if (
      event.getAction() == KeyEvent.ACTION_DOWN
        && keyCode == KeyEvent.KEYCODE_BACK
    ) return that.onBackPressed(); else
    return that.superOnKeyDown ( keyCode, event );
  }
  static public void onFocusChanged (
    final BrowserWebView that,
    final boolean focused,
    final int direction,
    final Rect previouslyFocusedRect
  ) {
    TagLogger.forObject ( that );
    PredefHelper.formatOf ( "onFocusChanged: focused=%s, direction=%s" ).format (
      PredefHelper.wrapGenericArray (
        new Object [] { focused, direction }
      )
    );
    that.superOnFocusChanged ( focused, direction, previouslyFocusedRect );
  }
}
