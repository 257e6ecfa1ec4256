/*
 * Destination slots for one file. items is the raw array that MoveMenuItemUpdater indexes, and
 * destinations is built from that same array by atq.MODULE$.a when the session is made.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;
import unnamed.all;
import unnamed.amr;
import unnamed.atq;

/** The destinations a file can move to, paired by index with the move menu entries; null = none. */
public final class MoveSession {
    public final amr destinations;
    final ContentItem[] items;

    MoveSession(ContentItem[] items) {
        this.items = items;
        destinations = (amr) atq.MODULE$.a(all.a(items));
    }
}
