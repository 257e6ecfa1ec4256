/*
 * Predicate on a StorageSource that is true when its path differs from the given path. Two nulls
 * count as equal.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

public final class PathMismatchFilter extends bml implements amf {

    private final String path;

    public PathMismatchFilter(String path) {
        this.path = path;
    }

    @Override
    public final Object apply(Object source) {
        String sourcePath = ( (StorageSource) source ).getStoragePath();
        return (sourcePath == null) ? path != null : ( ! sourcePath.equals( path ) );
    }

    public static final long serialVersionUID = 0L;

}
