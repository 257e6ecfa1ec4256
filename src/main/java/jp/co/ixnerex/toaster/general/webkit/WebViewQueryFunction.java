package jp.co.ixnerex.toaster.general.webkit;

import android.webkit.WebView;

import unnamed.AbstractUnaryFunction;
import unnamed.Boxing;
import unnamed.SerializableFunction;
import unnamed.UrlHandler;

/**
 * The argument must be a UrlHandler. Its result for the captured view and URL is boxed before
 * being returned.
 */
final public class WebViewQueryFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object _which ) {
    return Boxing.box ( ( ( UrlHandler ) _which ).handle ( view, url ) );
  }
  public WebViewQueryFunction ( final WebView view, final String url ) {
    super();
    this.view = view;
    this.url = url;
  }
  final private String url;
  final private WebView view;
  public static final long serialVersionUID = 0;
}
