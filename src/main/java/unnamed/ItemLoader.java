/*
 * Maps a boxed index to the stored item through FeedStore.loadItem; loadFeed applies it across its
 * index range.
 */
package unnamed;

public final class ItemLoader extends bml implements amf {
    private final FeedStore store;

    public ItemLoader(FeedStore store) {
        if (store == null) throw new NullPointerException() ;
        this.store = store;
    }

    public Object apply(Object index) {
        return store.loadItem(bnc.e(index));
    }
}
