/*
 * Fixed table mapping a gallery number to its ModelItem.
 */
package jp.co.ixnerex.toaster.model;

import jp.co.ixnerex.toaster.R;

/** The gallery items shown by ModelFragment, by gallery number. */
public final class ModelItems {
    private static final ModelItem[] ITEMS = { new ModelItem(R.drawable.ic_tab_help, R.string.app_name, 0) };

    /**
     * The table has one entry, so only index 0 works and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ModelItem forGallery(int index) {
        return ITEMS[index];
    }
}
