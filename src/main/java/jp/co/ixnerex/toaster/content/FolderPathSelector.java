/*
 * Maps a ContentItem to its folderPath; any other argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;

import unnamed.amf;
import unnamed.bml;

/**
 * フォルダーのパスを取り出す関数。
 */
public final class FolderPathSelector
    extends bml
    implements amf
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object v1)
    {
        final ContentItem item = (ContentItem)v1;
        // Each path becomes one entry of the requested folder list and is created if missing.
        return item.folderPath();
    }
}
