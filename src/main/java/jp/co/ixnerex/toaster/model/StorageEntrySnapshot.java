/*
 * Fixed StorageEntry holding the path, label and children given at construction. Each getter
 * returns its stored value, and snapshot returns this same instance.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.atp;

public final class StorageEntrySnapshot implements StorageEntry {

    private final String storagePath;

    private final String label;

    private final atp children;

    public StorageEntrySnapshot( String storagePath, String label, atp children ) {
        this.storagePath = storagePath;
        this.label = label;
        this.children = children;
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
        return children;
    }

    @Override
    public final StorageEntry snapshot() {
        return this;
    }

}
