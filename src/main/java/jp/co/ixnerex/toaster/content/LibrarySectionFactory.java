/*
 * Defers creating a library section: apply() builds one for the stored source and key through
 * LibrarySectionRegistry.createSection, which also records it under that key.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.amf;
import unnamed.amk;
import unnamed.bmg;

public final class LibrarySectionFactory extends bmg implements amf {
    private final StorageEntry source;
    private final amk key;

    public LibrarySectionFactory(final StorageEntry _source, final amk _key) {
        source = _source;
        key = _key;
    }

    @Override
    public final Object apply() {
        return LibrarySectionRegistry.createSection(source, key);
    }
}
