/*
 * Immutable triple of resource ids for one gallery entry, where a menu of 0 means the entry has no
 * options menu.
 */
package jp.co.ixnerex.toaster.model;

/** One gallery item: icon and title resources, and its options menu (0 = none). */
public final class ModelItem {
    public final int icon;
    public final int title;
    public final int menu;

    public ModelItem(int icon, int title, int menu) {
        this.icon = icon;
        this.title = title;
        this.menu = menu;
    }
}
