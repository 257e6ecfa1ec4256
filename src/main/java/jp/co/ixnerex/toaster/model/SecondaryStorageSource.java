/*
 * Storage source for another external volume, rooted above its app files folder and never enabled.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

/** A secondary external volume: read-only outside the app's files folder (API 19+). */
public final class SecondaryStorageSource extends PathStorageSource {
    public SecondaryStorageSource(StorageLocator storage, File filesDir) {
        super(storage, rootOf(filesDir), filesDir, false);
    }

    /**
     * Cuts the path before "/Android/data/", so /mnt/ext/Android/data/x/files gives /mnt/ext. When
     * there is no match, or the marker is at index 0, the whole path is kept.
     */
    private static String rootOf(File filesDir) {
        String path = filesDir.getPath();
        int i = path.indexOf("/Android/data/");
        return i > 0 ? path.substring(0, i) : path;
    }
}
