/*
 * Gives each activity its own BrowserModel, created on the first request for it. The WeakHashMap
 * does not keep an activity reachable, so an entry can go once nothing else refers to its
 * activity.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The BrowserModel of each activity. */
public final class HomepageModels {
    public static final HomepageModels MODULE$ = new HomepageModels();
    private static final Map<Activity, BrowserModel> models = new WeakHashMap<Activity, BrowserModel>();

    private HomepageModels() {
    }

    public static Maybe find(Activity activity) {
        // A null activity gives akz.MODULE$, and no model is created.
        if (activity == null) {
            return akz.MODULE$;
        }
        BrowserModel model = models.get(activity);
        // The model is created only once per activity, so later calls return the same instance
        // wrapped in a new amg.
        if (model == null) {
            model = new BrowserModel();
            models.put(activity, model);
        }
        return new amg(model);
    }
}
