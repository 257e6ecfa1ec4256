/*
 * Deferred action that records a binding between a view and a controller. The constructor throws
 * NullPointerException for a null owner but accepts any view. apply and applyVoid both end in
 * apply$mcV$sp, which wraps the owner's MediaController in a MediaControllerBinding and appends a
 * ViewBinding for the view to the shared ViewActions.MODULE$ bindings.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

public final class ButtonInitAction extends bmj implements amf {
    public static final long serialVersionUID = 0L;
    private final HappyLayoutMaster owner;
    private final View view;

    public ButtonInitAction(HappyLayoutMaster happyLayoutMaster, View view) {
        super();
        if (happyLayoutMaster == null) {
            throw new NullPointerException();
        }
        this.owner = happyLayoutMaster;
        this.view = view;
    }

    @Override
    public final Object apply() {
        applyVoid();
        return bnb.a;
    }

    @Override
    public final void applyVoid() {
        apply$mcV$sp();
    }

    @Override
    public final void apply$mcV$sp() {
        MediaControllerBinding binding = new MediaControllerBinding(this.owner.controller);
        ViewActions.MODULE$.bindings().append(new ViewBinding(this.view, binding));
    }
}
