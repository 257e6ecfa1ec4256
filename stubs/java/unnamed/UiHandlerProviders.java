// Stand-in for the toolbox provider of a main-thread Handler: each call makes a new one
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiHandlerProviders {
    public static ala newHandler(UiHandlerProvider owner) { return new amg(new Handler(Looper.getMainLooper())); }
}
