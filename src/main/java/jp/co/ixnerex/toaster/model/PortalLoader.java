package jp.co.ixnerex.toaster.model;

import unnamed.ala;
import unnamed.alb;
import unnamed.apc;
import unnamed.atp;
import unnamed.atq;
import unnamed.avl;

/**
 * ソースのライブラリフォルダの一覧を取得します。
 */
public abstract class PortalLoader {
    public PortalLoader() {
    }

    /**
     * ソースの二つのディレクトリから生成したエントリを連結して返します。
     */
    public static atp listFolders(final PortalSource portalSource, final String label) {
        final ala infos = portalSource.getFilesDir().a(new FileNameEntry(label));
        final ala items = portalSource.getRootDir().a(new FileEntryBuilder(portalSource, label));
        final avl infoList = alb.a(infos).v_();
        // Items from the files folder come first, then those from the volume root; an empty
        // one contributes nothing.
        return (atp) infoList.a((apc) alb.a(items).v_(), atq.MODULE$.c());
    }
}
