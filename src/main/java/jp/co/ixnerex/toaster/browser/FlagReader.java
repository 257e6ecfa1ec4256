/*
 * Reads ViewState.isReady from its argument and returns the value boxed. An argument that is not a
 * ViewState throws ClassCastException.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class FlagReader extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        return ((ViewState) o).isReady();
    }

    public  FlagReader() {
    }
}
