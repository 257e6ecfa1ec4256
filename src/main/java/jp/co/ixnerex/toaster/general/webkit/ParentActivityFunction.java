package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;

import unnamed.AbstractUnaryFunction;
import unnamed.Maybes;
import unnamed.SerializableFunction;

final public class ParentActivityFunction extends AbstractUnaryFunction implements SerializableFunction {
  // Returns the parent activity, or the activity itself when it has none
  public Object apply ( final Object context ) {
    // The argument must be an Activity; any other type fails this cast with ClassCastException.
    final Activity activity = ( Activity ) context;
    // The fallback is given as an ActivityProvider function rather than as the activity itself.
    return Maybes.of (
      activity.getParent()
    ).getOrElse ( new ActivityProvider ( activity ) );
  }
  public static final long serialVersionUID = 0;
}
