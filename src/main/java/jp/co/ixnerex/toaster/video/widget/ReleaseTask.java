/*
 * A no-argument action tied to one RetrieverPool; a null pool is rejected at construction. When
 * run while the pool's lock is not held, it takes the pool's current value, resets current to
 * akz.MODULE$, and then applies the pool's action to the value it took through f.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.akz;
import unnamed.ala;
import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/**
 * Release callback. It does nothing while a block holds the pool's lock.
 */
public final class ReleaseTask extends bmj implements amf {
    public static final long serialVersionUID = 0L;
    private final RetrieverPool owner;

    public ReleaseTask(RetrieverPool pool) {
        super();
        if (pool == null) {
            throw new NullPointerException();
        }
        this.owner = pool;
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
        // The whole step is skipped while the lock is held, leaving current in place.
        if (!this.owner.getLock().isHeld()) {
            ala pending = this.owner.getCurrent();
            // current is cleared before action runs, so action already sees akz.MODULE$ as the
            // pool's current value.
            this.owner.setCurrent(akz.MODULE$);
            pending.f(this.owner.action);
        }
    }
}
