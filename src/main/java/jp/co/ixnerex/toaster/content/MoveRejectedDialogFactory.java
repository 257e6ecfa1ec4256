/*
 * Builds, on each apply, the move-by-PC dialog for contentModel with the move-rejected title and
 * message and the default setting ids. Each call goes through createFragment, so missing folders
 * among contentModel's children are created again at that moment.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.amf;
import unnamed.bmg;

/**
 * 移動が拒否されたことを知らせるダイアログを生成する関数。
 */
public final class MoveRejectedDialogFactory
    extends bmg
    implements amf
{
    public static final long serialVersionUID = 0L;

    private final StorageEntry contentModel;

    public MoveRejectedDialogFactory(StorageEntry contentModel)
    {
        super();
        this.contentModel = contentModel;
    }

    @Override
    public final Object apply()
    {
        return ContentMoveByPcDialogs.MODULE$
            .createFragment(
                contentModel,
                R.string.contentMovePc_titleMoveRejected,
                R.string.contentMovePc_messageMoveRejected,
                ContentMoveByPcDialogs.defaultSettings());
    }
}
