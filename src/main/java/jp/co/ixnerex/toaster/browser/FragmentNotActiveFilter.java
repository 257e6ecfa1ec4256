package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;

/**
 * Passes a fragment exactly when its getUserVisibleHint() returns false.
 */
public final class FragmentNotActiveFilter extends bml implements amf {
    public static final long serialVersionUID = 0;

    @Override
    public final Object apply(Object fragment) {
        return !((android.support.v4.app.Fragment) fragment).getUserVisibleHint();
    }
}
