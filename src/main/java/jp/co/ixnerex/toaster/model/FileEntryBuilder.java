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
    private final String label;

    /**
     * インスタンスを生成します。
     *
     * @param source ファイルの選択対象になっているエントリ
     * @param label {@link ContentItem}に渡す表示名
     */
    public FileEntryBuilder(PortalSource source, String label) {
        if (source == null) throw new NullPointerException();
        this.source = source;
        this.label = label;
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

        // Id and label are the same either way; only the enabled state differs, read from the
        // source each time an item is built.
        return (source.isEnabled()
                ? ContentItem.createEnabled(entryId, label)
                : ContentItem.createDisabled(entryId, label));
    }
}
