/*
 * Serializable boolean check of whether the browser's web view can go back: getWebView is wrapped
 * in a Maybe and tested with CanGoBackFunction. apply boxes the same result that applyAsBoolean
 * returns.
 */
package jp.co.ixnerex.toaster.general.webkit;

import unnamed.bmg;
import unnamed.SerializableFunction;

final public class CanGoBackCheck extends bmg implements SerializableFunction {
  public boolean apply$mcZ$sp() {
    return unnamed.Maybes.of ( browser.getWebView() ).exists ( new CanGoBackFunction() );
  }
  public boolean applyAsBoolean() { return apply$mcZ$sp(); }
  public Object apply() { return apply$mcZ$sp(); }
  public CanGoBackCheck ( final BrowserView browser ) {
    super();
    // A null browser is rejected here, so apply never dereferences a null field.
    if ( browser == null ) throw new NullPointerException(); else
    this.browser = browser;
  }
  final private BrowserView browser;
  public static final long serialVersionUID = 0;
}
