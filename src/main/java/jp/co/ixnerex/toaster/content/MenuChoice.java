/*
 * Comparator for library files that also carries the menu item id that selects it. byDate chooses
 * between newest-first modification time and case-insensitive name order.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;
import java.util.Comparator;

/** One sort order of the library menu. */
public final class MenuChoice implements Comparator<File> {
    private final int menuId;
    private final boolean byDate;

    MenuChoice(int menuId, boolean byDate) {
        this.menuId = menuId;
        this.byDate = byDate;
    }

    public int menuId() { return menuId; }

    @Override
    public int compare(File a, File b) {
        // Date order compares b to a so later times come first: lastModified 2000 against 1000
        // puts the 2000 file first. Name order ignores case, so "b.mp4" sorts after "A.mp4".
        return byDate ? Long.valueOf(b.lastModified()).compareTo(a.lastModified()) : a.getName().compareToIgnoreCase(b.getName());
    }
}
