/*
 * Returns Boolean.TRUE exactly when the ViewState's source is defined, which is the condition
 * InitialStateApplier's unchecked get() relies on.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;

/** Whether the news view's parent has an entry to show. */
public final class InitialStateCheck extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object state) {
        return Boolean.valueOf(((ViewState) state).getSource().isDefined());
    }
}
