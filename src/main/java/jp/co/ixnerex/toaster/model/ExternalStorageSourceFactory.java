/*
 * Function object that, on each call, wraps a files folder and the locator in a new
 * PrimaryStorageSource; the argument must be a File.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/** Files folder to the primary storage source. */
public final class ExternalStorageSourceFactory extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final StorageLocator storage;

    public ExternalStorageSourceFactory(StorageLocator storage) {
        this.storage = storage;
    }

    @Override
    public Object apply(Object filesDir) {
        return new PrimaryStorageSource(storage, (File) filesDir);
    }
}
