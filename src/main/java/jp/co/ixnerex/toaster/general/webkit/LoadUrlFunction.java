/*
 * Serializable function that loads the URL fixed at construction into the WebView it is applied to
 * and returns the unit value. The captured BrowserView is used only for its logger.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.webkit.WebView;

import unnamed.AbstractUnaryFunction;
import unnamed.BoxedUnitValue;
import unnamed.SerializableFunction;
import unnamed.TextBuilder;

final public class LoadUrlFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object view ) {
    // getLogger is called before loadUrl on every apply, and the logger it returns is ignored.
    browser.getLogger();
    new TextBuilder().append ( "loading url: " ).append ( url ).toString();
    ( ( WebView ) view ).loadUrl ( url );
    return BoxedUnitValue.UNIT;
  }
  public LoadUrlFunction ( final BrowserView browser, final String url ) {
    super();
    // Only the browser is null-checked; url is stored as given and passed unchanged to
    // WebView.loadUrl.
    if ( browser == null ) throw new NullPointerException(); else
    this.browser = browser;
    this.url = url;
  }
  final private String url;
  final private BrowserView browser;
  public static final long serialVersionUID = 0;
}
