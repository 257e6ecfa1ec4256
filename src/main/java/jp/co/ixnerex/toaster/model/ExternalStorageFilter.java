/*
 * Predicate function object that keeps directories for which StorageLocator.isMounted holds; the
 * argument must be a File.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/** Keeps a mounted storage directory. */
public final class ExternalStorageFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object f) {
        return StorageLocator.isMounted((File) f);
    }
}
