/*
 * A function object whose apply casts its argument to Activity, calls finish on it and returns
 * bnb.a; a non-Activity argument fails the cast.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class FinishActivityFunction extends bml implements amf
{
    @Override
    public final Object apply(Object activity)
    {
        ((Activity) activity).finish();
        return bnb.a;
    }

    public FinishActivityFunction()
    {
    }

    public static final long serialVersionUID = 0L;
}
