/*
 * Shows a DialogFragment on the activity's framework FragmentManager under the tag from
 * FragmentTags. It returns UnitValue, so ContentSelector uses it only for its effect through
 * Tap.tap.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;
import android.app.DialogFragment;

import unnamed.FragmentTags;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

public final class ShowDialogFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final Activity activity;

  public ShowDialogFunction(Activity activity) {
    this.activity = activity;
  }
  @Override
  public final Object apply(Object value) {
    DialogFragment dialog = (DialogFragment)value;
    dialog.show(activity.getFragmentManager(), FragmentTags.MODULE$.tag());
    return UnitValue.VALUE;
  }
}
