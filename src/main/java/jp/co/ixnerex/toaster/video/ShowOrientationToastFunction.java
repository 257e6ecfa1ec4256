/*
 * Shows a toast about an orientation change on the host. Each call bumps the host's stored counter
 * through incrementOrientationLock. The Sensor orientation gets the sensor message and anything
 * else gets the freeze message. The long message with LENGTH_LONG is used while the counter stays
 * below 10, and the _s resource with LENGTH_SHORT is used after that.
 */
package jp.co.ixnerex.toaster.video;

import android.content.Context;
import android.widget.Toast;

import jp.co.ixnerex.toaster.R;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class ShowOrientationToastFunction extends bml implements amf
{
    public ShowOrientationToastFunction(VideoPlayerHost host)
    {
        // Null is rejected here, so a missing host fails at construction instead of later inside
        // apply.
        if (host == null)
        {
            throw new NullPointerException();
        } else
        {
            this.host = host;
            return;
        }
    }

    private final VideoPlayerHost host;

    @Override
    public final Object apply(Object orientation)
    {
        int count = host.incrementOrientationLock();
        boolean first = true;
        // The counter is incremented before this test, so calls 1 to 9 get the long variant and
        // call 10 onward gets the short one.
        if (!(count < 10))
            first = false;
        Object obj = OrientationConstants.MODULE$.Sensor();
        int resourceId;
        if (obj == null ? orientation == null : ((ajd) obj).equals(orientation))
        {
            if (first)
                resourceId = R.string.playerToast_orientationSensor;
            else
                resourceId = R.string.playerToast_orientationSensor_s;
        } else
        if (first)
            resourceId = R.string.playerToast_orientationFreeze;
        else
            resourceId = R.string.playerToast_orientationFreeze_s;
        int message = resourceId;
        int duration;
        if (first)
            duration = Toast.LENGTH_LONG;
        else
            duration = Toast.LENGTH_SHORT;
        // The host is cast to Context for the toast, so it must also be a Context, such as an
        // Activity.
        Toast.makeText((Context) host, message, duration).show();
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
