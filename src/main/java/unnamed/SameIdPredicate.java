/*
 * Matches items by id alone, null matching null; saveItem falls back to it when no stored item
 * equals the exact one.
 */
package unnamed;

public final class SameIdPredicate extends bml implements amf {
    private final FeedItem item;

    public SameIdPredicate(FeedItem item) {
        this.item = item;
    }

    public Object apply(Object feedItem) {
        final String id = ((FeedItem)feedItem).getId();
        final String itemId = item.getId();
        return id == null ? (itemId == null) : id.equals(itemId);
  }
}
