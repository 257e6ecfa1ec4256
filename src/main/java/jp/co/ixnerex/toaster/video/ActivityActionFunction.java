/*
 * Wraps an ajp action as a function object: apply casts its argument to Activity, runs the action
 * on it and returns bnb.a.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;

import unnamed.ajp;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class ActivityActionFunction extends bml implements amf
{
    public ActivityActionFunction(ajp action)
    {
        this.action = action;
    }

    private final ajp action;

    @Override
    public final Object apply(Object activity)
    {
        action.apply((Activity) activity);
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
