/*
 * Applied to each sort choice in turn. A choice's menu item is checked when that choice is the
 * chosen one, compared by identity, and unchecked otherwise.
 */
package jp.co.ixnerex.toaster.content;

import android.view.Menu;
import android.view.MenuItem;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/** Checks the menu item of the chosen sort order, unchecks the others. */
public final class CheckChoiceItem extends bml implements amf {
    private final Menu menu;
    private final MenuChoice chosen;

    public CheckChoiceItem(Menu menu, MenuChoice chosen) {
        this.menu = menu;
        this.chosen = chosen;
    }

    @Override
    public final Object apply(Object o) {
        final MenuChoice choice = (MenuChoice) o;
        final MenuItem item = menu.findItem(choice.menuId());
        // A choice whose item is not in this menu is skipped rather than failing.
        if (item != null) {
            item.setChecked(choice == chosen);
        }
        return bnb.a;
    }
}
