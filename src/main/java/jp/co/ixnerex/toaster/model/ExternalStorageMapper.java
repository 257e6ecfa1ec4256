/*
 * Function object that maps a directory to the app's external files folder, taken from the
 * locator's context and wrapped by alb.a.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;

/** Storage directory to the app's files folder on it, if any. */
public final class ExternalStorageMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final StorageLocator storage;

    public ExternalStorageMapper(StorageLocator storage) {
        this.storage = storage;
    }

    @Override
    public Object apply(Object f) {
        // getExternalFilesDir(null) can return null when shared storage is unavailable, and that
        // null is then passed to alb.a.
        return alb.a(storage.getContext().getExternalFilesDir(null));
    }
}
