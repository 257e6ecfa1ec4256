package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.all;
import unnamed.amf;
import unnamed.bhf;
import unnamed.bml;
import unnamed.bnb;

/**
 * ディレクトリの配列から、マウントされているものをストレージのセットに追加する関数です。
 */
public final class DirectoryScanner extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final StorageLocator storage;
    /**
     * Public so the mappers created below can add to the same builder.
     */
    public final bhf directories;

    /**
     * インスタンスを生成します。
     *
     * @param storage     ストレージロケータ
     * @param directories ストレージを管理するセット
     */
    public DirectoryScanner(StorageLocator storage, bhf directories) {
        if (storage == null) throw new NullPointerException();
        this.storage = storage;
        this.directories = directories;
    }

    /**
     * ストレージロケータを返します。
     *
     * @return ストレージロケータ
     */
    public final StorageLocator getStorage() {
        return storage;
    }

    /**
     * ディレクトリ群を二つに分け、マウントされているものをそれぞれの種類のソースとして追加します。
     */
    @Override
    public final Object apply(Object o) {
        File[] files = (File[]) o;
        // c_(1) takes the first directory and b(1) the rest; in each part only mounted entries are
        // added, the first as PrimaryStorageSource and the rest as SecondaryStorageSource.
        all.b((Object[]) all.b((Object[]) all.b((Object[]) files).c_(1)).e(
                new MountedDirectoryFilter(this))).a(
                new FileEntryMapper(this));
        all.b((Object[]) all.b((Object[]) all.b((Object[]) files).b(1)).e(new MountedDirectoryMapper(this))).a(
                new ExternalFileEntryMapper(this));
        return bnb.a;
    }
}
