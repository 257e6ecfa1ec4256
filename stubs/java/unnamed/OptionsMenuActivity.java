// Stand-in for the toolbox options-menu activity trait
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface OptionsMenuActivity {
    boolean prepareOptionsMenu(Menu menu);
    boolean optionsItemSelected(MenuItem item);
}
