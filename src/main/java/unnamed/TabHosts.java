package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The TabHost of an activity: the activity itself when it is one, else one kept for it. */
public final class TabHosts {
    public static final TabHosts MODULE$ = new TabHosts();
    private static final Map<Activity, TabHost> hosts = new WeakHashMap<Activity, TabHost>();

    private TabHosts() {
    }

    public static Maybe of(Activity activity) {
        if (activity == null) {
            return akz.MODULE$;
        }
        if (activity instanceof TabHost) {
            return new amg(activity);
        }
        TabHost host = hosts.get(activity);
        if (host == null) {
            host = new Operator();
            hosts.put(activity, host);
        }
        return new amg(host);
    }

    /** Keeps the tabs it was last given. */
    public static final class Operator implements TabHost {
        public WebViewTabs tabs;

        @Override
        public void resetOperator(WebViewTabs tabs) {
            this.tabs = tabs;
        }
    }
}
