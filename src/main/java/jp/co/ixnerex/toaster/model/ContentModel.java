/*
 * Ordered list of library folders, searched by folder path one by one.
 */
package jp.co.ixnerex.toaster.model;

import java.util.ArrayList;
import java.util.List;

/** The library folders of all storages, looked up by folder path. */
public final class ContentModel {
    private final List<ContentItem> items = new ArrayList<ContentItem>();

    public void add(ContentItem item) {
        items.add(item);
    }

    /** @return the folder with this path, or null */
    public ContentItem findByPath(String folderPath) {
        // Paths must match as exact strings. When two items share a path, the first one added is
        // returned.
        for (ContentItem item : items) {
            if (item.getPath().equals(folderPath)) return item;
        }
        return null;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up here.
     */
    public List<ContentItem> items() {
        return items;
    }
}
