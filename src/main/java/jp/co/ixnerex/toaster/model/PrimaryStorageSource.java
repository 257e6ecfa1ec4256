/*
 * Storage source at the primary external storage root with the given files folder; it is always
 * enabled, and canWrite is never checked.
 */
package jp.co.ixnerex.toaster.model;

import android.os.Environment;

import java.io.File;

/** The primary external storage (writable), with the app's files folder on it. */
public final class PrimaryStorageSource extends PathStorageSource {
    public PrimaryStorageSource(StorageLocator storage, File filesDir) {
        super(storage, Environment.getExternalStorageDirectory().getPath(), filesDir, true);
    }
}
