package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

/**
 * ソースのパスが指定したパスと一致するか判定します。
 */
public final class PathMatchPredicate extends bml implements amf {
    public static final long serialVersionUID = 0L;

    private final String path;

    /**
     * インスタンスを生成します。
     *
     * @param path パス
     */
    public PathMatchPredicate(String path) {
        this.path = path;
    }

    @Override
    public final Object apply(Object o) {
        StorageSource storageSource = (StorageSource) o;
        String storagePath = storageSource.getStoragePath();
        // Null paths match only each other, and a matching path alone is not enough: the source
        // must also have a files folder.
        return (storagePath == null ? path == null : storagePath.equals(path))
                && storageSource.getFilesDir().d();
    }
}
