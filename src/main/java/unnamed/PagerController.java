/*
 * Exposes the PagerAdapter that backs a pager.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

/** Owner of a pager adapter. */
public interface PagerController {
    PagerAdapter getAdapter();
}
