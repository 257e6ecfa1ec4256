package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.amf;
import unnamed.bml;

/**
 * ディレクトリがマウントされているか調べます。
 */
public final class MountedDirectoryMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final DirectoryScanner scanner;

    /**
     * インスタンスを生成します。
     *
     * @param scanner このフィルタを使うスキャナ
     */
    public MountedDirectoryMapper(DirectoryScanner scanner) {
        if (scanner == null) throw new NullPointerException();
        this.scanner = scanner;
    }

    @Override
    public final Object apply(Object o) {
        File f = (File) o;
        // Returns a Boolean that filters the directories after the first, so null or unmounted entries never become
        // SecondaryStorageSource.
        return scanner.getStorage().isMounted(f);
    }
}
