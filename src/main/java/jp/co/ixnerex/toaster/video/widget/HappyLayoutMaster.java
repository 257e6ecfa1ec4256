/*
 * Sets up the custom controller layout for a view, or hides the side controller if that setup
 * fails. apply runs a ButtonInitAction for the view through bow.a().b and branches on the ait
 * result. On ame it configures the controller's button and touch handling. On akv it logs and
 * hides the side panel. Any other result throws akx.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;

import unnamed.adf;
import unnamed.ait;
import unnamed.akv;
import unnamed.akx;
import unnamed.ame;
import unnamed.amf;
import unnamed.bll;
import unnamed.blm;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bow;
import unnamed.ReflectedObject;
import unnamed.ReflectedObjects;

public final class HappyLayoutMaster extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ControllerHolder holder;
    public final MediaController controller;
    private final SideController sideController;

    public HappyLayoutMaster(MediaController controller, ControllerHolder holder, SideController sideController) {
        super();
        this.controller = controller;
        this.holder = holder;
        this.sideController = sideController;
    }

    @Override
    public final Object apply(Object arg) {
        View view = (View) arg;
        ait result = bow.a().b(new ButtonInitAction(this, view));
        if (result instanceof ame) {
            ViewActions viewActions = ViewActions.MODULE$;
            bll controllerTag = blm.a(MediaController.class);
            ReflectedObject reflected = ReflectedObjects.of(this.controller, controllerTag);
            // The button field name comes from ViewActions. ButtonSetup is applied to whatever
            // get() yields for that ImageButton field of the controller.
            String buttonField = viewActions.buttonFieldName();
            reflected.field(buttonField, blm.a(ImageButton.class)).get().f(new ButtonSetup());
            // Only the ame branch sets the holder's keepShowing touch listener on the view, and
            // only after the button is configured.
            view.setOnTouchListener(this.holder.gestures.keepShowing);
            return bnb.a;
        } else if (result instanceof akv) {
            adf.a("HappyLayoutMaster", this.controller);
            Object cause = ((akv) result).a;
            // This branch returns akz.MODULE$ from hideSide, while the ame branch returns bnb.a.
            return this.sideController.hideSide();
        } else {
            throw new akx(result);
        }
    }
}
