package jp.co.ixnerex.toaster.model;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

/**
 * ソースのディレクトリからパスを求めます。
 */
public final class EntryFileMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object o) {
        StorageSource source = (StorageSource) o;
        // Combines the files folder (which must be there) with the video directory name.
        return all.f(source.getFilesDir().c())
                .a(VideoStorage.MODULE$.getVideoDirectory());
    }
}
