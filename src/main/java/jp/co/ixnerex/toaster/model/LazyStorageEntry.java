/*
 * Storage entry whose children are listed from its source on first request and then kept. snapshot
 * returns a StorageEntrySnapshot holding the path, the label and those children.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.atp;

public final class LazyStorageEntry implements StorageEntry {

    private atp children;

    public volatile int initFlags;

    private final String storagePath;

    private final String label;

    private StorageSource source;

    public LazyStorageEntry(StorageSource source, String label) {
        this.source = source;
        this.label = label;
        this.storagePath = source.getStoragePath();
    }

    @Override
    public final String getStoragePath() {
        return storagePath;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final atp getChildren() {
        // Double-checked initialisation on bit 1 of the volatile initFlags. Only the first caller
        // lists the children, passing the label as the name. Later calls return the stored value
        // without locking.
        if( ( initFlags & 1 ) == 0 ) {
            synchronized ( this ) {
                if( ( initFlags & 1 ) == 0 ) {
                    children = source.listChildren( label );
                    initFlags |= 1;
                }
            }
            source = null;
        }

        return children;
    }

    @Override
    public final StorageEntry snapshot() {
        return new StorageEntrySnapshot( storagePath, label, getChildren() );
    }

}
