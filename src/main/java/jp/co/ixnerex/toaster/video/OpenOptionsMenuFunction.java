/*
 * A function object whose apply casts its argument to Activity, calls openOptionsMenu on it and
 * returns bnb.a.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class OpenOptionsMenuFunction extends bml implements amf
{
    @Override
    public final Object apply(Object activity)
    {
        ((Activity) activity).openOptionsMenu();
        return bnb.a;
    }

    public OpenOptionsMenuFunction()
    {
    }

    public static final long serialVersionUID = 0L;
}
