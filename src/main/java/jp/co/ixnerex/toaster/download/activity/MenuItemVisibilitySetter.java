/*
 * Takes an item-and-flag pair built by MenuItemMapper and sets the MenuItem's enabled and visible
 * states both to the flag. A null pair throws akx.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.view.MenuItem;

import unnamed.akx;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnc;

public final class MenuItemVisibilitySetter extends bml implements amf {
    @Override
    public final Object apply(Object state) {
        amk visibleState = (amk)state;
        if (visibleState != null) {
            boolean visible = bnc.a(visibleState.c());
            // setEnabled returns the same MenuItem, so the calls chain and the item is returned.
            return ((MenuItem)visibleState.b()).setEnabled(visible).setVisible(
                visible
            );
        } else {
            throw new akx(visibleState);
        }
    }
}
