/*
 * Provides the fold step for writeFeed: writes the item at the running index and returns the next
 * index, which ends as the count.
 */
package unnamed;

public final class WriteItemFold extends bmu implements amf {
    private final FeedWriter writer;

    public WriteItemFold(FeedWriter writer) {
        if (writer == null) throw new NullPointerException() ;
        this.writer = writer;
    }

    public Object a(Object prev, Object feedItem) {
        final int index = bnc.e(prev);

        writer.writeItem(index, (FeedItem)feedItem);
        return index + 1;
    }
}
