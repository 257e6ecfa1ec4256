/*
 * Wraps a holder's side controller view. sideView looks up R.id.sideController again on every
 * call, and hideSide applies HideSideAction to it and returns akz.MODULE$.
 */
package jp.co.ixnerex.toaster.video.widget;

import jp.co.ixnerex.toaster.R;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;

public final class SideController {
    public final ControllerHolder holder;

    public SideController(ControllerHolder holder) {
        this.holder = holder;
    }

    public final ala sideView() {
        return alb.a(holder.findView(R.id.sideController));
    }

    public final akz hideSide() {
        sideView().f(new HideSideAction());
        return akz.MODULE$;
    }
}
