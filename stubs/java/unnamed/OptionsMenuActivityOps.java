// Stand-in for the toolbox options-menu activity trait's bodies
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public final class OptionsMenuActivityOps {
    public static boolean onPrepareOptionsMenu(OptionsMenuActivity activity, Menu menu) { return activity.prepareOptionsMenu(menu); }
    public static boolean onOptionsItemSelected(OptionsMenuActivity activity, MenuItem item) { return activity.optionsItemSelected(item); }
}
