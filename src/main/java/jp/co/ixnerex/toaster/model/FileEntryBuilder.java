package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.all;
import unnamed.amf;
import unnamed.bia;
import unnamed.bml;

/**
 * ディレクトリからソースの状態に応じた{@link ContentItem}を生成します。
 */
public final class FileEntryBuilder extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalSource source;
    private final String suffix;

    /**
     * インスタンスを生成します。
     *
     * @param source ファイルの選択対象になっているエントリ
     * @param suffix {@link ContentItem}に渡す文字列
     */
    public FileEntryBuilder(PortalSource source, String suffix) {
        if (source == null) throw new NullPointerException();
        this.source = source;
        this.suffix = suffix;
    }

    @Override
    public final Object apply(Object o) {
        File f = (File) o;
        // The id is the file combined with the storage's contents directory, followed by the video
        // directory name.
        final String entryId =
                new bia().g(all.f(f).a(
                        source.getStorage().getContentsDir()))
                        .g(VideoStorage.MODULE$.getVideoDirectory()).toString();

        // Id and suffix are the same either way; only the enabled state differs, read from the
        // source each time an item is built.
        return (source.isEnabled()
                ? ContentItem.createEnabled(entryId, suffix)
                : ContentItem.createDisabled(entryId, suffix));
    }
}
