/*
 * Returns a boxed Boolean that is true only when the argument is a support Fragment whose menu is
 * not visible. Any other object, including null, gives false.
 */
package jp.co.ixnerex.toaster.browser;

import android.support.v4.app.Fragment;

import unnamed.amf;
import unnamed.bml;

/** The news view's menu is blocked while its parent fragment's menu is hidden. */
public final class MenuBlockedPredicate extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object parent) {
        return Boolean.valueOf(parent instanceof Fragment && !((Fragment) parent).isMenuVisible());
    }
}
