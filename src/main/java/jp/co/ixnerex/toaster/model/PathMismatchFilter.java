package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

public final class PathMismatchFilter extends bml implements amf {

    private final String path;

    public PathMismatchFilter(String path) {
        this.path = path;
    }

    /**
     * True when the source path differs from the given path. Two nulls count as equal, and a
     * single null counts as different.
     */
    @Override
    public final Object apply(Object source) {
        String path = ( (StorageSource) source ).getStoragePath();
        String path2 = this.path;
        return (path == null) ? path2 != null : ( ! path.equals( path2 ) );
    }

    public static final long serialVersionUID = 0L;

}
