/*
 * Tests whether a FeedItem equals the captured item, null matching only null; saveItem's exact
 * search uses it first.
 */
package unnamed;

public final class ItemEqualsPredicate extends bml implements amf {
    private final FeedItem item;

    public ItemEqualsPredicate(FeedItem item) {
        this.item = item;
    }

    public Object apply(Object feedItem) {
        final FeedItem other = (FeedItem)feedItem;
        return other == null ? item == null : other.equals(item);
    }
}
