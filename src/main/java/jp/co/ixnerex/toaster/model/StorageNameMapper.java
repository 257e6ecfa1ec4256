/*
 * Turns a stored mount path into a PathStorageSource bound to the StorageLocator and returns the
 * result of passing it to the builder's f. loadDirectories applies it from KitKat on, after
 * NamedDirectoryFilter.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bhf;
import unnamed.bml;

/**
 * パスから{@link PathStorageSource}を生成してセットに追加します。
 */
public final class StorageNameMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final StorageLocator storage;
    private final bhf directories;

    /**
     * インスタンスを生成します。
     *
     * @param storage     ストレージロケータ
     * @param directories ストレージを管理するセット
     */
    public StorageNameMapper(StorageLocator storage, bhf directories) {
        if (storage == null) throw new NullPointerException();
        this.storage = storage;
        this.directories = directories;
    }

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        return directories.f(new PathStorageSource(storage, s));
    }
}
