package jp.co.ixnerex.toaster.download.activity;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final class NonNullItemFilter extends bml implements amf {
    @Override
    public final Object apply(Object item) {
        // Anything other than a Tuple2 fails the cast; null passes the cast and yields false.
        return ((amk)item) != null;
    }
}
