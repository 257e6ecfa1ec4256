/*
 * Checks with instanceof, so a wrapper context around a host gives akz.MODULE$, not the host.
 */
package unnamed;

import android.content.Context;

/** The WindowHost of a context: the context itself when it is one. */
public final class WindowHosts {
    private WindowHosts() {
    }

    public static ala fromContext(Context context) {
        return context instanceof WindowHost ? new amg(context) : akz.MODULE$;
    }
}
