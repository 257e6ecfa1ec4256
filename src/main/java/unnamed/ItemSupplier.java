/*
 * Supplies the captured item unchanged; mergeItem offers it after ItemCopyFunction.
 */
package unnamed;

public final class ItemSupplier extends bmg implements amf {
    private final FeedItem item;

    public ItemSupplier(FeedItem item) {
        this.item = item;
    }

    public Object apply() {
        return item;
    }
}
