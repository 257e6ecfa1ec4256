/*
 * Partial function over pairs. It is defined only when pair.b(), converted by bnc.e, equals the
 * selected id and pair.c() is non-null, and it returns the pair unchanged. andThen and lift
 * delegate to alj.a.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.ajp;
import unnamed.alf;
import unnamed.alj;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnc;

/** Picks the (menu entry, destination) pair of the selected item when it has a destination. */
public final class MenuItemMatcher extends bml implements alf, amf {
    private final int id;

    public MenuItemMatcher(int id) {
        this.id = id;
    }

    @Override
    public final boolean isDefinedAt(Object o) {
        final amk pair = (amk) o;
        // Both conditions must hold. A matching id whose pair.c() is null, such as a move slot
        // with no destination, is not defined, so a caller that checks isDefinedAt first passes
        // over it.
        return bnc.e(pair.b()) == id && pair.c() != null;
    }

    @Override
    public final Object apply(Object o) {
        return o;
    }

    @Override
    public final alf andThen(ajp g) {
        return alj.a(this, g);
    }

    @Override
    public final ajp lift() {
        return alj.a(this);
    }
}
