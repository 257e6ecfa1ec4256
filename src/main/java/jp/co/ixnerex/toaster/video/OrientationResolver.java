package jp.co.ixnerex.toaster.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

/**
 * Singleton; MODULE$ is assigned by the static initializer through the constructor.
 */
public final class OrientationResolver
{
    private OrientationResolver()
    {
        MODULE$ = this;
    }

    public static OrientationResolver MODULE$ = null;

    static
    {
        new OrientationResolver();
    }

    public static ala resolveOrientation(Activity activity)
    {
        Configuration config = activity.getResources().getConfiguration();
        Display display = activity.getWindowManager().getDefaultDisplay();
        ala result;
        // 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE. Any other
        // value gives no orientation.
        switch (config.orientation)
        {
            case 1:
            result = new amg(OrientationConstants.MODULE$.Portrait());
            break;
            case 2:
            result = new amg(OrientationConstants.MODULE$.Landscape());
            break;
            default:
            result = akz.MODULE$;
            break;
        }
        // Rotation-based reversal is applied only on API 9 and later. Older devices keep the plain
        // orientation.
        if (Build.VERSION.SDK_INT >= 9)
            result = result.b(new RotationOrientationFunction(display));
        return result;
    }
}
