/*
 * For each menu entry pair, finds the item by the entry's id and sets its visibility and check
 * mark; entries whose item is not in the menu are skipped.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Shows a scale menu item when the scale can be toggled, checked when it is the current scale. */
public final class ScaleMenuUpdater extends bml implements amf {
    private final Scalable scalable;
    private final Menu menu;
    private final ScaleType current;

    public ScaleMenuUpdater(Scalable scalable, Menu menu, ScaleType current) {
        this.scalable = scalable;
        this.menu = menu;
        this.current = current;
    }

    @Override
    public Object apply(Object entry) {
        amk e = (amk) entry;
        MenuItem item = menu.findItem(bnc.e(e.b()));
        if (item != null) {
            item.setVisible(scalable.isScaleToggleable());
            // Identity comparison is enough because each ScaleType is a singleton.
            item.setChecked(e.c() == current);
        }
        return bnb.a;
    }
}
