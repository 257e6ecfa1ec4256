/*
 * Works out an activity's screen orientation from its configuration. resolveOrientation wraps
 * Portrait or Landscape from OrientationConstants in amg for the matching configuration value and
 * uses akz.MODULE$ for any other value. On Gingerbread and later it then calls result.b with a
 * RotationOrientationFunction for the default display, so the display rotation can turn the result
 * into a reverse orientation.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

public final class OrientationResolver
{
    private OrientationResolver()
    {
        MODULE$ = this;
    }

    public static OrientationResolver MODULE$ = null;

    static
    {
        // The constructor is private and stores itself in MODULE$, so this static initializer is
        // what fills that field.
        new OrientationResolver();
    }

    public static ala resolveOrientation(Activity activity)
    {
        Configuration config = activity.getResources().getConfiguration();
        Display display = activity.getWindowManager().getDefaultDisplay();
        ala result;
        // Any other value gives no orientation.
        switch (config.orientation)
        {
            case Configuration.ORIENTATION_PORTRAIT:
            result = new amg(OrientationConstants.MODULE$.Portrait());
            break;
            case Configuration.ORIENTATION_LANDSCAPE:
            result = new amg(OrientationConstants.MODULE$.Landscape());
            break;
            default:
            result = akz.MODULE$;
            break;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            result = result.b(new RotationOrientationFunction(display));
        return result;
    }
}
