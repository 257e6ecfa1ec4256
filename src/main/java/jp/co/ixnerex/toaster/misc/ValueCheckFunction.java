/*
 * Function object that returns the c() value of an amk pair unchanged.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** (key, shown) -> shown. */
public final class ValueCheckFunction extends bml implements amf {
    @Override
    public Object apply(Object pair) {
        return ((amk) pair).c();
    }
}
