/*
 * Returns StorageLocator.isMounted for the given directory as a Boolean, so a null or unmounted
 * File gives false; DirectoryScanner uses it to filter the first scanned directory.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/**
 * ディレクトリがマウントされているか調べます。
 */
public final class MountedDirectoryFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final DirectoryScanner scanner;

    /**
     * インスタンスを生成します。
     *
     * @param scanner このフィルタを使うスキャナ
     */
    public MountedDirectoryFilter(DirectoryScanner scanner) {
        if (scanner == null) throw new NullPointerException();
        this.scanner = scanner;
    }

    @Override
    public final Object apply(Object o) {
        File f = (File) o;
        return scanner.getStorage().isMounted(f);
    }
}
