/*
 * Turns one stored mount path string into a new PathStorageSource bound to this StorageLocator;
 * before KitKat, loadDirectories maps every stored path through it.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

/**
 * パスから{@link PathStorageSource}を生成します。
 */
public final class FileEntryFactory extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final StorageLocator storage;

    public FileEntryFactory(StorageLocator storage) {
        if (storage == null) throw new NullPointerException();
        this.storage = storage;
    }

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        return new PathStorageSource(storage, s);
    }
}
