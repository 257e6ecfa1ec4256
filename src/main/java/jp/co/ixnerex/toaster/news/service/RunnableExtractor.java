/*
 * Partial function that unwraps the Runnable held in an amg; NewsHandler uses it to turn its
 * wrapped jobs into a job list. isDefinedAt is true only for amg, and apply throws akx for
 * anything else, so callers must check isDefinedAt first. The remaining members delegate to the
 * alj and ajs helpers.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.ajp;
import unnamed.ajs;
import unnamed.akx;
import unnamed.ala;
import unnamed.alf;
import unnamed.alj;
import unnamed.amf;
import unnamed.amg;

public final class RunnableExtractor implements alf, amf {

    @Override
    public final alf andThen(final ajp g) {
        return alj.a(this, g);
    }

    @Override
    public final boolean isDefinedAt(Object maybe) {
        // Casting to ala first means an argument that is not an ala fails with ClassCastException
        // instead of returning false, while null gives false.
        return (ala) maybe instanceof amg;
    }

    @Override
    public final Object apply(Object maybe) {
        ala option = (ala) maybe;
        if (option instanceof amg) {
            return apply((amg) option);
        } else {
            // akz.MODULE$ ends up here, which is why it must be screened out by isDefinedAt before
            // apply is called.
            throw new akx(option);
        }
    }

    protected final Runnable apply(amg e) {
        // The wrapped value is assumed to be a Runnable; NewsHandler wraps only the results of
        // NotifierFactory and FetcherFactory, a NewsNotifier and a FeedFetcher, which are both
        // Runnables.
        return (Runnable) e.a;
    }

    @Override
    public final ajp lift() {
        return alj.a(this);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    @Override
    public final ajp compose(final ajp g) {
        return ajs.a(this, g);
    }

    /**
     * The specialized apply$mc variants below all forward to ajs helpers, passing this function
     * and the argument.
     */
    @Override
    public final float apply$mcFI$sp(int v1) {
        return ajs.c(this, v1);
    }

    @Override
    public final int apply$mcII$sp(int v1) {
        return ajs.d(this, v1);
    }

    @Override
    public final long apply$mcJI$sp(int v1) {
        return ajs.e(this, v1);
    }

    @Override
    public final long apply$mcJJ$sp(long v1) {
        return ajs.e(this, v1);
    }

    @Override
    public final void apply$mcVF$sp(float v1) {
        ajs.f(this, v1);
    }

    @Override
    public final void apply$mcVI$sp(int v1) {
        ajs.f(this, v1);
    }

    @Override
    public final void apply$mcVJ$sp(long v1) {
        ajs.f(this, v1);
    }

    @Override
    public final boolean apply$mcZI$sp(int v1) {
        return ajs.a(this, v1);
    }

    public static final long serialVersionUID = 0L;
}
