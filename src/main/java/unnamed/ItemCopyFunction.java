/*
 * Copies the captured item but keeps the argument's visited time; NewsFeed.mergeItem applies it
 * when feed holds a later visit for the same id.
 */
package unnamed;

public final class ItemCopyFunction extends bml implements amf {
    private final FeedItem item;

    public ItemCopyFunction(FeedItem item) {
        this.item = item;
    }

    public Object apply(Object feedItem) {
        return FeedItem.copy(item.defaultUpdated(),
                             item.defaultId(),
                             item.defaultTitle(),
                             item.defaultLink(),
                             item.defaultSummary(),
                             ((FeedItem)feedItem).getVisited());
    }
}
