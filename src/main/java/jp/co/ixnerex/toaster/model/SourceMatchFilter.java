/*
 * apply returns the c() part of an amk pair; any non-amk argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** Keeps the (source, matches) pairs that match. */
public final class SourceMatchFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object pair) {
        return ((amk) pair).c();
    }
}
