/*
 * Wraps a directory File as a PrimaryStorageSource bound to the scanner's StorageLocator and
 * returns the result of passing it to directories.f; DirectoryScanner uses it only in the chain
 * built from c_(1).
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/**
 * ディレクトリを{@link PrimaryStorageSource}としてセットに追加します。
 */
public final class FileEntryMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final DirectoryScanner scanner;

    /**
     * インスタンスを生成します。
     *
     * @param scanner 追加先のセットを持つスキャナ
     */
    public FileEntryMapper(DirectoryScanner scanner) {
        if (scanner == null) throw new NullPointerException();
        this.scanner = scanner;
    }

    @Override
    public final Object apply(Object o) {
        File f = (File) o;
        return scanner.directories.f(new PrimaryStorageSource(scanner.getStorage(), f));
    }
}
