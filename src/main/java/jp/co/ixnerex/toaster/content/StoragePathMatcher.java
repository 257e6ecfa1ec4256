/*
 * Predicate over a StorageEntry that checks its children in order, stopping at the first whose
 * path is a prefix of the given path.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;
import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.amf;
import unnamed.bml;

/** True for the storage that has the given path in one of its library folders. */
public final class StoragePathMatcher extends bml implements amf {
    private final String path;

    public StoragePathMatcher(String path) {
        this.path = path;
    }

    @Override
    public final Object apply(Object o) {
        for (Object item : ((StorageEntry) o).getChildren().l$()) {
            // This is plain string prefix matching, so folder /sd/Movies also matches
            // /sd/Movies2/a.mp4.
            if (path.startsWith(((ContentItem) item).getPath())) return true;
        }
        return false;
    }
}
