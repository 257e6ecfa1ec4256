/*
 * Adapts a Runnable to a one-argument function: the argument is ignored, the runnable runs once
 * per apply, and the unit value is returned. Any exception from run propagates to the caller.
 */
package jp.co.ixnerex.toaster.general.webkit;

import unnamed.AbstractUnaryFunction;
import unnamed.BoxedUnitValue;
import unnamed.SerializableFunction;

final public class RunnableFunction extends AbstractUnaryFunction implements SerializableFunction {
  public Object apply ( final Object unused1 ) {
    runnable.run();
    return BoxedUnitValue.UNIT;
  }
  public RunnableFunction ( final Runnable runnable ) {
    super();
    this.runnable = runnable;
  }
  final private Runnable runnable;
  public static final long serialVersionUID = 0L;
}
