/*
 * Storage source backed by a filesystem path: the root string gives the storage path, the root
 * directory and toString, and filesDir gives the files folder. Subclasses use the package
 * constructor to fix filesDir and the enabled flag themselves.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.ala;
import unnamed.alb;
import unnamed.atp;

/**
 * A storage volume at a path: the library folder is under the volume root (getRootDir); the
 * app's own files folder, where downloads go, is getFilesDir (none for a plain path).
 */
public class PathStorageSource implements PortalSource {
    private final StorageLocator storage;
    private final String root;
    private final File filesDir;
    private final boolean enabled;

    public PathStorageSource(StorageLocator storage, String root) {
        // A plain path has no files folder, and it counts as enabled only if this process can
        // write the root at construction time; later permission changes are not seen.
        this(storage, root, null, new File(root).canWrite());
    }

    /**
     * Used by subclasses that know their files folder and their writability up front.
     */
    PathStorageSource(StorageLocator storage, String root, File filesDir, boolean enabled) {
        this.storage = storage;
        this.root = root;
        this.filesDir = filesDir;
        this.enabled = enabled;
    }

    @Override
    public String getStoragePath() { return root; }

    @Override
    public ala getRootDir() { return alb.a(new File(root)); }

    /**
     * filesDir may be null, as in the public constructor, and is passed to alb.a unchanged.
     */
    @Override
    public ala getFilesDir() { return alb.a(filesDir); }

    /**
     * Folder listing is delegated to PortalLoader, which receives this source along with the
     * label.
     */
    @Override
    public atp listChildren(String label) { return PortalLoader.listFolders(this, label); }

    @Override
    public boolean isEnabled() { return enabled; }

    @Override
    public StorageLocator getStorage() { return storage; }

    @Override
    public String toString() { return root; }
}
