/*
 * Serializable one-argument function that asks an ActionBarActivity to rebuild its options menu
 * and returns the unit value. A non-ActionBarActivity argument fails the cast with
 * ClassCastException.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.support.v7.app.ActionBarActivity;

import unnamed.AbstractUnaryFunction;
import unnamed.BoxedUnitValue;
import unnamed.SerializableFunction;

final public class ActionBarInvalidateFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object _activity ) {
    ( ( ActionBarActivity ) _activity ).supportInvalidateOptionsMenu();
    return BoxedUnitValue.UNIT;
  }
  public static final long serialVersionUID = 0L;
}
