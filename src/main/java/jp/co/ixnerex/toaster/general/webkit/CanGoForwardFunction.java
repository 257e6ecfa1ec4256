/*
 * Casts its argument to WebView and returns canGoForward as a boxed Boolean. A non-WebView
 * argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.webkit.WebView;

import unnamed.AbstractUnaryFunction;
import unnamed.SerializableFunction;

final public class CanGoForwardFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object view ) {
    return ( ( WebView ) view ).canGoForward();
  }
  public static final long serialVersionUID = 0;
}
