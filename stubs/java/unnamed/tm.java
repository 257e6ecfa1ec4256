// Stand-in for the toolbox options-menu activity trait
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface tm {
    boolean b(Menu menu);
    boolean c(MenuItem item);
}
