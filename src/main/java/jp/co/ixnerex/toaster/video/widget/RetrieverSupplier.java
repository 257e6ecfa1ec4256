/*
 * Zero-argument function that RetrieverPool.runWithRetriever hands to ala.b; it reads the pool's
 * task field at each call.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.alb;
import unnamed.amf;
import unnamed.bmg;

/**
 * Supplies the owner's task result wrapped by alb.a. The owner is null-checked at construction.
 */
public final class RetrieverSupplier extends bmg implements amf {
    public static final long serialVersionUID = 0L;
    private final RetrieverPool owner;

    public RetrieverSupplier(RetrieverPool pool) {
        super();
        if (pool == null) {
            throw new NullPointerException();
        }
        this.owner = pool;
    }

    @Override
    public final Object apply() {
        // Nothing is cached here, so every call runs task again and wraps its result with alb.a.
        return alb.a(this.owner.task.apply());
    }
}
