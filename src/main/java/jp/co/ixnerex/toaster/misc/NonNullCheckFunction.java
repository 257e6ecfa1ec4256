/*
 * Function object that returns Boolean true for any non-null argument and false for null.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bml;

/** True for a non-null (key, shown) pair. */
public final class NonNullCheckFunction extends bml implements amf {
    @Override
    public Object apply(Object pair) {
        return pair != null;
    }
}
