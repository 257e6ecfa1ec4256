/*
 * Maps a source to itself: apply returns its argument as is, with no cast, so any value passes
 * through.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/** The source that a file is looked up in. */
public final class SourceFileMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final File file;

    public SourceFileMapper(File file) {
        this.file = file;
    }

    @Override
    public Object apply(Object source) {
        return source;
    }
}
