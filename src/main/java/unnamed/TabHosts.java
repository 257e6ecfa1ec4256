/*
 * Returns akz.MODULE$ for a null activity; otherwise returns one shared HOST wrapped in amg, whose
 * resetOperator does nothing.
 */
package unnamed;

import android.app.Activity;

/** The TabHost of an activity. Nothing reads the tabs it is given, so it keeps none. */
public final class TabHosts {
    public static final TabHosts MODULE$ = new TabHosts();
    private static final TabHost HOST = new TabHost() {
        public void resetOperator(WebViewTabs tabs) {
        }
    };

    private TabHosts() {
    }

    public static Maybe of(Activity activity) {
        return activity == null ? akz.MODULE$ : new amg(HOST);
    }
}
