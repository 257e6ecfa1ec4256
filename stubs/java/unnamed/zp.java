// Stand-in for the toolbox UI-handler owner trait's bodies
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class zp {
    public static ala a(zn owner) { return new amg(new Handler(Looper.getMainLooper())); }
}
