// Stand-in for the toolbox UiHandler.Owner initialiser: gives the owner a Handler on the main thread
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiHandlerOwners {
    public static void init(UiHandlerOwner owner) {
        owner.setUiHandler(new amg(new Handler(Looper.getMainLooper())));
    }
}
