// Stand-in for the toolbox UiHandler.Owner trait's initialiser
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class zr {
    public static void a(zq owner) {
        owner.jp$co$ixnerex$toolbox$scala$os$UiHandler$Owner$_setter_$getUiHandler_$eq(new amg(new Handler(Looper.getMainLooper())));
    }
}
