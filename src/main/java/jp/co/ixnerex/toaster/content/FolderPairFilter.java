/*
 * Returns an autoboxed true when the pair's c() value is non-null, so pairs with no folder are
 * dropped.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** Keeps the (view id, folder) pairs that have a folder. */
public final class FolderPairFilter extends bml implements amf {
    @Override
    public final Object apply(Object o) {
        return ((amk) o).c() != null;
    }
}
