/*
 * Keeps only non-null pairs, so missing label and license pairs are dropped.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final class NonNullFilter extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final amk tuple = (amk) o;
        return tuple != null;
    }
}
