/*
 * Records a newly built section in the registry under its key. apply() sets the registry's store
 * to the current store combined, through its c method, with a pair of the key and the section.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.all;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;

public final class LibrarySectionInitializer extends bml implements amf {
    private final amk key;

    public LibrarySectionInitializer(final amk _key) {
        key = _key;
    }

    @Override
    public final Object apply(final Object o) {
        final LibraryTabSection section = (LibraryTabSection) o;
        LibrarySectionRegistry.MODULE$.setStore(LibrarySectionRegistry.MODULE$
                .getStore()
                .c(all.c(key).a(section)));
        return bnb.a;
    }
}
