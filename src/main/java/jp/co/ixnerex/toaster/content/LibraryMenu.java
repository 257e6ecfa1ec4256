/*
 * Maps a menu item to its sort choice by comparing ids with MenuChoices, byName first and then
 * byDate, wrapped in amg. Any other id gives akz.MODULE$.
 */
package jp.co.ixnerex.toaster.content;

import android.view.MenuItem;

import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

/** Maps a library menu item to its sort order. */
public final class LibraryMenu {
    public static ala fromItem(MenuItem item) {
        final MenuChoices choices = MenuChoices.MODULE$;
        if (item.getItemId() == choices.byName.menuId()) return new amg(choices.byName);
        if (item.getItemId() == choices.byDate.menuId()) return new amg(choices.byDate);
        return akz.MODULE$;
    }
}
