/*
 * Adds pages to a pager adapter through ItemCreator objects.
 */
package unnamed;

/** A pager adapter that pages can be added to. */
public interface ItemAdapter {
    void addItem(ItemCreator creator);
}
