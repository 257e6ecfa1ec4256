/*
 * Calls requestFocus on the WebView it receives and returns that call's result boxed.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.webkit.WebView;

import unnamed.AbstractUnaryFunction;
import unnamed.SerializableFunction;

final public class RequestFocusFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object view ) {
    return ( ( WebView ) view ).requestFocus();
  }
  public static final long serialVersionUID = 0;
}
