/*
 * Pairs each source with whether the stored file's path starts with that source's storage path.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

/** Source to (source, whether the file lies on it). */
public final class SourceFileMatcher extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final File file;

    public SourceFileMatcher(File file) {
        this.file = file;
    }

    @Override
    public Object apply(Object source) {
        // A plain string prefix test: /mnt/ext/a.mp4 against root /mnt/ext gives true, and against
        // /sdcard gives false.
        return new amk(source, file.getPath().startsWith(((StorageSource) source).getStoragePath()));
    }
}
