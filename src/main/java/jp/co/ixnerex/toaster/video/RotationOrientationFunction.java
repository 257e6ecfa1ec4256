/*
 * Turns an orientation into an ala using the display rotation. apply wraps a Boolean in amg, or
 * uses akz.MODULE$ for an unrecognised rotation. It then calls that value's a method with a
 * ReverseOrientationFunction built from the incoming orientation, which must be an ajd or null.
 */
package jp.co.ixnerex.toaster.video;

import android.view.Display;
import android.view.Surface;

import unnamed.ajd;
import unnamed.akz;
import unnamed.ala;
import unnamed.amf;
import unnamed.amg;
import unnamed.bml;

public final class RotationOrientationFunction extends bml implements amf
{
    public RotationOrientationFunction(Display display)
    {
        this.display = display;
    }

    private final Display display;

    // Decides from the display rotation whether the orientation is reversed
    @Override
    public final Object apply(Object orientation)
    {
        ala dir;
        label0:
        {
            // ROTATION_0 is never reversed and ROTATION_180 always is.
            switch (display.getRotation())
            {
                case Surface.ROTATION_0:
                    dir = new amg(Boolean.valueOf(false));
                    break label0;

                // At 90 degrees the flag is true only when the orientation equals Portrait, so
                // Landscape at ROTATION_90 gives false. A null orientation matches only if
                // Portrait is itself null.
                case Surface.ROTATION_90:
                    ajd orig = OrientationConstants.MODULE$.Portrait();
                    dir = new amg(Boolean.valueOf((orientation == null ? orig != null : !((ajd) orientation).equals(orig)) ? false : true));
                    break label0;

                case Surface.ROTATION_180:
                    dir = new amg(Boolean.valueOf(true));
                    break label0;

                // At 270 degrees the flag is true only when the orientation equals Landscape, so
                // Portrait at ROTATION_270 gives false.
                case Surface.ROTATION_270:
                    ajd orig1 = OrientationConstants.MODULE$.Landscape();
                    boolean landscape = (orientation == null ? orig1 != null : !((ajd) orientation).equals(orig1)) ? false : true;
                    dir = new amg(Boolean.valueOf(landscape));
                    break label0;

                default:
                    dir = akz.MODULE$;
                    break label0;
            }
        }
        return dir.a(new ReverseOrientationFunction((ajd) orientation));
    }

    public static final long serialVersionUID = 0L;
}
