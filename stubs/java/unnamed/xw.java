// Stand-in for the maker's analytics activity tracker; records nothing
package unnamed;

import android.app.Activity;

public final class xw {
    public static final xw MODULE$ = new xw();
    public void activityStart(Activity activity) { }
    public void activityStop(Activity activity) { }
}
