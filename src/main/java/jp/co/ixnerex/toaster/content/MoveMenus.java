/*
 * Singleton listing the three content_move item ids in menu order. MoveSessions sizes its
 * destination array from size(), so slot i belongs to the i-th id.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import unnamed.all;
import unnamed.atp;
import unnamed.atq;

/** The move items of the content_move menu, one per possible destination. */
public final class MoveMenus {
    public static final MoveMenus MODULE$ = new MoveMenus();

    private final atp entries = (atp) atq.MODULE$.a(all.a(new int[] {
        R.id.content_move_1, R.id.content_move_2, R.id.content_move_3 }));

    public atp entries() {
        return entries;
    }

    int size() {
        // Must equal the number of ids in entries, since MoveSessions uses it as the length of the
        // destination array.
        return 3;
    }
}
