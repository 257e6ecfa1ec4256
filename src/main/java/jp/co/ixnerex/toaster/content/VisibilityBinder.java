/*
 * Sets a view's visibility from a boolean fixed at construction, mapped through Views.visibility;
 * bind() uses it for the description group.
 */
package jp.co.ixnerex.toaster.content;

import android.view.View;

import unnamed.Views;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class VisibilityBinder extends bml implements amf {
    private final boolean visible;
    
    public VisibilityBinder(final boolean _visible) {
        visible = _visible;
    }
    
    @Override
    public final Object apply(final Object o) {
        final View view = (View) o;
        view.setVisibility(Views.visibility(visible));
        return bnb.a;
    }
}
