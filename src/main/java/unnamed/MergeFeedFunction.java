/*
 * Passes one item of the owning feed to NewsFeed.mergeItem together with other; owner is only
 * null-checked and is not kept.
 */
package unnamed;

public final class MergeFeedFunction extends bml implements amf {
    private final NewsFeed other;

    public MergeFeedFunction(NewsFeed owner, NewsFeed other) {
        if (owner == null) throw new NullPointerException() ;
        this.other = other;
    }

    public Object apply(Object item) {
        return NewsFeed.mergeItem((FeedItem)item, other);
    }
}
