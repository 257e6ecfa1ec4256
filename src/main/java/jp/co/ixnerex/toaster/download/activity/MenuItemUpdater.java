/*
 * Applies one menu-state entry to a Menu. The entry's id finds the item, its flag becomes pauses
 * for MenuItemMapper, and MenuItemVisibilitySetter then enables and shows or hides the item.
 * stopped and menuEnabled are fixed per instance and are read by MenuItemMapper.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.view.Menu;

import unnamed.akx;
import unnamed.alb;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

public final class MenuItemUpdater extends bml implements amf {
    private final Menu menu;
    public final boolean stopped;
    public final boolean menuEnabled;

    public MenuItemUpdater(Menu menu, boolean stopped, boolean menuEnabled) {
        this.menu = menu;
        this.stopped = stopped;
        this.menuEnabled = menuEnabled;
    }

    @Override
    public final Object apply(Object menuState) {
        amk state = (amk)menuState;
        // A null state throws MatchError, so only non-null states reach the menu.
        if (state != null) {
            boolean pauses = bnc.a(state.c());
            // findItem returns null for an id the menu lacks; its result goes through alb.a before
            // the mapping and setter are applied.
            alb.a(menu.findItem(bnc.e(state.b()))).a(new MenuItemMapper(this, pauses)).f(new MenuItemVisibilitySetter());
            return bnb.a;
        } else {
            throw new akx(state);
        }
    }
}
