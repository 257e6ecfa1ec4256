/*
 * Sets LinkMovementMethod on a TextView so that links inside its styled text respond to taps.
 */
package jp.co.ixnerex.toaster.content;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class LinkMovementEnabler extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        ((TextView) o).setMovementMethod(LinkMovementMethod.getInstance());
        return bnb.a;
    }
}
