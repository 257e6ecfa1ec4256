/*
 * Matches a feed item with the same id as the captured item, null ids matching, and a strictly
 * later visited time; equal times do not match.
 */
package unnamed;

public final class SameIdOlderPredicate extends bml implements amf {
    private final FeedItem item;

    public SameIdOlderPredicate(FeedItem item) {
        this.item = item;
    }

    public Object apply(Object feedItem) {
        FeedItem other = (FeedItem)feedItem;
        final String a = item.getId();
        final String b = other.getId();
        return (a == null ? (b == null) : a.equals(b)) &&
            item.getVisited() < other.getVisited();
    }
}
