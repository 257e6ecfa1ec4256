/*
 * Turns an amk pair back into one value through b(); apply casts its argument, so any non-amk
 * input throws ClassCastException.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** (source, matches) to the source. */
public final class MatchedSourceMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object pair) {
        return ((amk) pair).b();
    }
}
