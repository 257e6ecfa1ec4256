/*
 * Static helpers for the API level and ActionBar. actionBarOf narrows a context to Activity with
 * ContextCasts and then chains HasActionBarFilter and GetActionBarFunction. isHoneycombOrLater
 * compares the running SDK level with Honeycomb.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import unnamed.ala;
import unnamed.bll;
import unnamed.blm;
import unnamed.ContextCast;
import unnamed.ContextCasts;

public final class OrientationSupport
{
    private OrientationSupport()
    {
        MODULE$ = this;
    }

    public static OrientationSupport MODULE$ = null;

    static
    {
        // The constructor is private and assigns MODULE$, so creating the instance here is what
        // sets that field.
        new OrientationSupport();
    }

    /**
     * The ActionBar of the Activity behind the context, if it is one and has an ActionBar.
     */
    public static ala actionBarOf(Context context)
    {
        ContextCast objectiveContext = ContextCasts.of(context);
        bll tag = blm.a(Activity.class);
        return objectiveContext.a(tag).d(new HasActionBarFilter()).b(new GetActionBarFunction());
    }

    public static boolean isHoneycombOrLater()
    {
        return Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT;
    }
}
