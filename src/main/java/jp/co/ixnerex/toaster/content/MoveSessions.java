/*
 * Builds a MoveSession for a file by collecting, in model order, up to MoveMenus.size() library
 * folders other than the file's own parent folder.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

import jp.co.ixnerex.toaster.model.ContentItem;
import jp.co.ixnerex.toaster.model.ContentModel;

/** Finds the other library folders a file in the library can move to. */
public final class MoveSessions {
    public static MoveSession create(File file, ContentModel model) {
        final String current = file.getParent();
        final ContentItem[] items = new ContentItem[MoveMenus.MODULE$.size()];
        int i = 0;
        // Only a file whose parent folder is itself found in the model gets destinations;
        // otherwise every slot stays null.
        if (model.findByPath(current) != null) {
            for (ContentItem item : model.items()) {
                // With folders A, B, C, D and E and the file in B, the slots become A, C and D,
                // and E is skipped once i reaches 3. Paths are compared by exact string equality.
                if (i < items.length && !item.getPath().equals(current)) items[i++] = item;
            }
        }
        return new MoveSession(items);
    }
}
