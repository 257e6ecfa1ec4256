/*
 * Serializable function that casts its input to ContentItem and returns that item's sortKey();
 * input of another type throws ClassCastException.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;

import unnamed.amf;
import unnamed.bml;

/**
 * 並び替えのキーを取り出す関数。
 */
public final class SortKeySelector
    extends bml
    implements amf
{
    /**
     * Pinned to 0, as in ReadOnlyFolderFunction.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object v1)
    {
        final ContentItem item = (ContentItem)v1;
        // createFragment orders items by this key before taking their folder paths.
        return item.sortKey();
    }
}
