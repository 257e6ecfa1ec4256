/*
 * Serializable no-argument function that returns the Activity captured at construction.
 * ParentActivityFunction passes one to getOrElse as the fallback for an activity with no parent.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;

import unnamed.bmg;
import unnamed.SerializableFunction;

final public class ActivityProvider extends bmg implements SerializableFunction {
  public Object apply() {
    return activity;
  }
  public ActivityProvider ( final Activity activity ) {
    this.activity = activity;
  }
  final private Activity activity;
  public static final long serialVersionUID = 0;
}
