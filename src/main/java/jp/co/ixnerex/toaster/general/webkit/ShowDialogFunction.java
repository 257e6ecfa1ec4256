/*
 * Shows a dialog on the Activity this function is applied to, using the id the BrowserState
 * returns from getAuthDialogId.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;

import unnamed.AbstractUnaryFunction;
import unnamed.BoxedUnitValue;
import unnamed.SerializableFunction;

final public class ShowDialogFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object activity ) {
    ( ( Activity ) activity ).showDialog ( host.getAuthDialogId() );
    return BoxedUnitValue.UNIT;
  }
  public ShowDialogFunction ( final BrowserState host ) {
    super();
    // Rejects a null state at construction so the id lookup in apply cannot hit null.
    if ( host == null ) throw new NullPointerException(); else
    this.host = host;
  }
  final private BrowserState host;
  public static final long serialVersionUID = 0;
}
