/*
 * A no-argument function that dismisses the fragment. apply delegates to apply$mcV$sp and returns
 * bnb.a, so both entry points have the same effect.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/** Closes the detail dialog. */
public final class CloseDetailAction extends bmj implements amf {
    private final ContentMoveByPcFragment2 fragment;

    public CloseDetailAction(ContentMoveByPcFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply() {
        apply$mcV$sp();
        return bnb.a;
    }

    @Override
    public final void apply$mcV$sp() {
        fragment.dismiss();
    }
}
