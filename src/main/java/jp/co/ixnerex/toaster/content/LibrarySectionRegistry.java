/*
 * Keeps one LibraryTabSection per storage, keyed by storage label and path, and answers a null
 * storage with AllLibrarySection. sectionFor hands the store a LibrarySectionFactory. Building a
 * section through createSection writes it back into store through LibrarySectionInitializer, so
 * later lookups with the same key can find it.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.all;
import unnamed.amg;
import unnamed.amk;
import unnamed.azw;
import unnamed.bag;
import unnamed.Tap;

/**
 * 【概要】
 *  ソースごとのセクションをキャッシュするためのレジストリです。
 *  
 *@object
 *@singleton
 **/
public final class LibrarySectionRegistry {
    public static LibrarySectionRegistry MODULE$ = null;

    public static LibraryTabSection createSection(final StorageEntry source,
            final amk key) {
        // The section's content is the storage snapshot taken at this point, and
        // LibrarySectionInitializer registers the section under key.
        return (LibraryTabSection) Tap.tap(new LibraryTabSection(new amg(source.snapshot())),
                new LibrarySectionInitializer(key));
    }

    static {
        new LibrarySectionRegistry();
    }

    // ソースごとに生成したセクションを保持します。
    private azw store;

    private LibrarySectionRegistry() {
        // The static block's construction assigns MODULE$, so the registry exists once the class
        // is loaded.
        MODULE$ = this;
        store = (azw) all.MODULE$.a().a(bag.MODULE$);
    }

    public final azw getStore() {
        return store;
    }

    public final LibraryTabSection sectionFor(final StorageEntry source) {
        if (source == null) {
            return AllLibrarySection.MODULE$;
        }
        // The key combines the storage label and the storage path, so entries with equal label and path
        // share one section.
        final amk key = all.c(source.getLabel()).a(source.getStoragePath());
        return (LibraryTabSection) store.a(key, new LibrarySectionFactory(source, key));
    }

    public final void setStore(final azw store) {
        this.store = store;
    }
}
