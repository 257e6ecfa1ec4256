/*
 * Predicate returning Boolean true when b() of the pair is non-null, so pairs with a null entry
 * are dropped when it is used as a filter.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** Keeps the (menu entry, index) pairs that have an entry. */
public final class MoveEntryFilter extends bml implements amf {
    @Override
    public final Object apply(Object o) {
        return ((amk) o).b() != null;
    }
}
