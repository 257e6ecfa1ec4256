package jp.co.ixnerex.toaster.model;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

public final class StringConverter extends bml implements amf {

    public StringConverter() {
    }

    /**
     * The argument must be a String, or ClassCastException is thrown.
     */
    @Override
    public final Object apply(Object xmlTag) {
        return all.a( (String) xmlTag ).R();
    }

    public static final long serialVersionUID = 0L;

}
