// Stand-in for the maker's analytics activity tracker; records nothing
package unnamed;

import android.app.Activity;

public final class AnalyticsTracker {
    public static final AnalyticsTracker MODULE$ = new AnalyticsTracker();
    public void activityStart(Activity activity) { }
    public void activityStop(Activity activity) { }
}
