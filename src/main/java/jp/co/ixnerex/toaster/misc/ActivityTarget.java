/*
 * Holds one activity class and starts it with an explicit intent from whatever context is given.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Context;
import android.content.Intent;

/** An activity class to start. */
public final class ActivityTarget {
    private final Class target;

    public ActivityTarget(Class target) {
        this.target = target;
    }

    public void start(Context context) {
        context.startActivity(new Intent(context, target));
    }
}
