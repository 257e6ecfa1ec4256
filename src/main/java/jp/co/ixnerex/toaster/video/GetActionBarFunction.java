/*
 * Given an Activity, apply passes that activity's getActionBar() result through alb.a and returns
 * it.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;

/**
 * The ActionBar of an Activity, or none when the window has no action bar.
 */
public final class GetActionBarFunction extends bml implements amf
{
    @Override
    public final Object apply(Object activity)
    {
        // An argument that is not an Activity makes the cast throw ClassCastException.
        return alb.a(((Activity) activity).getActionBar());
    }

    public static final long serialVersionUID = 0L;
}
