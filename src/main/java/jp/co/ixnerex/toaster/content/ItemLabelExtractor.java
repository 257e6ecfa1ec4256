/*
 * Maps a ContentItem to its label(); any other argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;
import unnamed.amf;
import unnamed.bml;

/**
 * Maps a storage source to the label shown in the storage row.
 */
public final class ItemLabelExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        return ((ContentItem) o).label();
    }
}
