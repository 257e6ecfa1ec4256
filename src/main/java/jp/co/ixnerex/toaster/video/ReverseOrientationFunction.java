/*
 * Maps a stored orientation to its reverse when the argument asks for it. When bnc.a on the
 * argument is true, apply swaps Landscape with ReverseLandscape and Portrait with ReversePortait.
 * Any other orientation comes back unchanged, and so does every orientation when bnc.a is false.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnc;

public final class ReverseOrientationFunction extends bml implements amf
{
    public ReverseOrientationFunction(ajd orientation)
    {
        this.orientation = orientation;
    }

    /**
     * The orientation this function was built with; apply returns it as is whenever no swap
     * applies.
     */
    private final ajd orientation;

    @Override
    public final Object apply(Object reverse)
    {
        ajd result;
        if (bnc.a(reverse))
        {
            OrientationConstants orientationConstants = OrientationConstants.MODULE$;
            ajd orientation = this.orientation;
            ajd landscape = orientationConstants.Landscape();
            // Each test is null-aware: a null constant matches only a null orientation, and a null
            // stored orientation falls through every branch without throwing. For example,
            // Portrait with a true flag gives ReversePortait.
            if (landscape == null ? orientation == null : landscape.equals(orientation))
                result = orientationConstants.ReverseLandscape();
            else
            if (orientationConstants.ReverseLandscape() == null ? orientation == null : orientationConstants.ReverseLandscape().equals(orientation))
                result = orientationConstants.Landscape();
            else
            if (orientationConstants.Portrait() == null ? orientation == null : orientationConstants.Portrait().equals(orientation))
                result = orientationConstants.ReversePortait();
            else
            if (orientationConstants.ReversePortait() == null ? orientation == null : orientationConstants.ReversePortait().equals(orientation))
                result = orientationConstants.Portrait();
            else
                result = orientation;
        } else
        {
            result = this.orientation;
        }
        return result;
    }

    public static final long serialVersionUID = 0L;
}
