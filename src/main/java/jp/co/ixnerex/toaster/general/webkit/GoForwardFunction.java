/*
 * Steps a WebView forward one history entry and returns true when it has forward history.
 * Otherwise it returns false without navigating.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.webkit.WebView;

import unnamed.AbstractUnaryFunction;
import unnamed.SerializableFunction;

final public class GoForwardFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object view ) {
    final WebView _view = ( WebView ) view;
    if ( _view.canGoForward() ) {
      _view.goForward();
      return true;
    } else return false;
  }
  public static final long serialVersionUID = 0;
}
