/*
 * Function that casts its argument to String, wraps it with all.a and returns the R() result.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

public final class StringConverter extends bml implements amf {

    public StringConverter() {
    }

    @Override
    public final Object apply(Object text) {
        return all.a( (String) text ).R();
    }

    public static final long serialVersionUID = 0L;

}
