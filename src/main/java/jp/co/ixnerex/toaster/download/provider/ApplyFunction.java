/*
 * Wraps a LookupSet as a one-argument function whose apply returns whether the argument is a
 * member of that set, as a boxed Boolean.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.bml;
import unnamed.LookupSet;
import unnamed.SerializableMarker;

public final class ApplyFunction extends bml implements SerializableMarker {

    private final LookupSet function;
    public static final long serialVersionUID = 0L;

    public ApplyFunction(LookupSet function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return function.contains(obj);
    }
}
