// Stand-in for the toolbox options-menu activity trait's bodies
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public final class tp {
    public static boolean a(tm activity, Menu menu) { return activity.b(menu); }
    public static boolean a(tm activity, MenuItem item) { return activity.c(item); }
}
