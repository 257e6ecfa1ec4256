/*
 * Applied to each pair from MoveMenus and a MoveSession. entry.b() gives the id passed to findItem
 * and entry.c() the index into MoveSession.items. The item is then hidden, or shown with a title
 * naming the destination.
 */
package jp.co.ixnerex.toaster.content;

import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.ContentItem;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/** Shows a move item, titled with its destination, only when it has one. */
public final class MoveMenuItemUpdater extends bml implements amf {
    private final MoveSession session;
    private final Menu menu;
    private final Resources resources;

    public MoveMenuItemUpdater(MoveSession session, Menu menu, Resources resources) {
        this.session = session;
        this.menu = menu;
        this.resources = resources;
    }

    @Override
    public final Object apply(Object o) {
        final amk entry = (amk) o;
        // findItem returns null for an id absent from the menu; such an entry is left alone.
        final MenuItem item = menu.findItem(bnc.e(entry.b()));
        // The index must be below items.length, which is MoveMenus.size(). A larger index throws
        // ArrayIndexOutOfBoundsException before any null check.
        final ContentItem destination = session.items[bnc.e(entry.c())];
        if (item != null) {
            item.setVisible(destination != null);
            if (destination != null) {
                // For a destination labelled "Movies", the title is content_moveTo formatted with
                // "Movies".
                item.setTitle(resources.getString(R.string.content_moveTo, destination.label()));
            }
        }
        return bnb.a;
    }
}
