package jp.co.ixnerex.toaster.video.widget;

import unnamed.akz;
import unnamed.ala;
import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/**
 * Hide callback. It does nothing while the timer's lock is held.
 */
public final class HideTask extends bmj implements amf {
    public static final long serialVersionUID = 0L;
    private final AutoHideTimer owner;

    public HideTask(AutoHideTimer autoHideTimer) {
        super();
        if (autoHideTimer == null) {
            throw new NullPointerException();
        }
        this.owner = autoHideTimer;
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
        if (!this.owner.getLock().isHeld()) {
            ala pending = this.owner.getCurrent();
            // current is cleared before action runs, so action already sees akz.MODULE$ as the
            // timer's current value.
            this.owner.setCurrent(akz.MODULE$);
            pending.f(this.owner.action);
        }
    }
}
