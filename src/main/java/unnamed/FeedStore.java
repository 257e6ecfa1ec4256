/*
 * Persists one NewsFeed in SharedPreferences as flat keys: feed fields under FeedKeys.feedKey
 * names, a count, and item fields under FeedKeys.itemPrefix(index) plus an ItemKeys name.
 * FeedWriter writes these keys, and loadFeed and loadItem read them back with defaults of 0 and
 * the empty string. saveFeed replaces everything. saveItem rewrites one stored item's visited
 * time. clearUpdated leaves only a zero updated time.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public final class FeedStore {
    private final SharedPreferences editablePrefs;
    private final SharedPreferences sharedPrefs;

    public FeedStore(SharedPreferences prefs) {
        editablePrefs = sharedPrefs = prefs;
    }

    public SharedPreferences getPrefs() {
        return sharedPrefs;
    }

    private int getCount() {
        return editablePrefs.getInt(FeedKeys.MODULE$.countKey(), 0);
    }

    private String getStringOrEmpty(String key) {
        String v = editablePrefs.getString(key, null);
        return (v != null) ? v : "";
    }

    /**
     * A missing count reads 0, so a fresh or cleared store reports empty.
     */
    public boolean isEmpty() {
        return getCount() <= 0;
    }

    public NewsFeed loadFeed() {
        final FeedKeys keys = FeedKeys.MODULE$;
        final int count = getCount();
        final long updated = editablePrefs.getLong(FeedKeys.feedKey(keys.updated()), 0);
        final String id = getStringOrEmpty(FeedKeys.feedKey(keys.id()));
        final String title = getStringOrEmpty(FeedKeys.feedKey(keys.title()));
        final String link = getStringOrEmpty(FeedKeys.feedKey(keys.link()));
        // Items come from ItemLoader over indices starting at 0 and bounded by count, which are
        // the positions WriteItemFold gave them when the feed was saved.
        final apr items = (apr)all.a(0).a(count)
                .b(new ItemLoader(this), azc.MODULE$.a());

        return new NewsFeed(updated, id, title, link, items);
    }

    /**
     * Missing longs read 0 and missing strings read "". A null or empty stored summary becomes
     * None; anything else is wrapped in Some.
     */
    public FeedItem loadItem(int serial) {
        final ItemKeys item = ItemKeys.MODULE$;
        // Each field key is this prefix followed by an ItemKeys name, the same layout that
        // FeedWriter.writeItem uses.
        final String feedKey = FeedKeys.itemPrefix(serial);
        return new FeedItem(editablePrefs.getLong(new bia().g(feedKey).g(item.updated())
                                                     .toString(),
                                            0),
                      getStringOrEmpty(new bia().g(feedKey).g(item.id())
                                                .toString()),
                      getStringOrEmpty(new bia().g(feedKey).g(item.title())
                                                .toString()),
                      getStringOrEmpty(new bia().g(feedKey).g(item.link())
                                                .toString()),
                      TextUtils.isEmpty(editablePrefs.getString(
                                        new bia().g(feedKey).g(item.summary())
                                                 .toString(),
                                        null))
                        ? akz.MODULE$ 
                        : new amg(editablePrefs.getString(
                                  new bia().g(feedKey).g(item.summary())
                                           .toString(),
                                  null)),
                      editablePrefs.getLong(new bia().g(feedKey).g(item.visited())
                                                     .toString(),
                                            0));
    }

    public void saveFeed(NewsFeed feed) {
        final SharedPreferences.Editor editor =
            editablePrefs.edit();

        // Android applies clear before the puts at commit regardless of call order, so old items
        // are dropped, including any beyond the new count.
        editor.clear();
        new FeedWriter(editor).writeFeed(feed);
        editor.commit();
    }

    public void saveItem(NewsFeed feed, int index) {
        // Nothing is written unless the stored feed has the same id as feed.
        if (getStringOrEmpty(FeedKeys.feedKey(FeedKeys.MODULE$.id()))
                .equals(feed.getId())) {
            final FeedItem item = (FeedItem)feed.getItems().d(index);
            final long now = System.currentTimeMillis();
            // The stored items are searched because index is a position in feed, and that position
            // can differ from the item's stored position.
            final apr items = loadFeed().getItems();

            // An exact match is tried first. If the item's fields changed since it was stored, the
            // first call returns false and SameIdPredicate matches it by id instead.
            if (!updateItem(new ItemEqualsPredicate(item), now, items)) {
                updateItem(new SameIdPredicate(item), now, items);
            }
        }
    }

    private boolean updateItem(ajp predicate, long now, apr items) {
        // An updateIndex below 0 counts as no match, and nothing is written. On a match, that
        // stored item is rewritten at its own index with visited set to now, and the method
        // returns true.
        final int updateIndex = items.j(predicate);
        if (updateIndex >= 0) {
            final SharedPreferences.Editor editor =
                editablePrefs.edit();
            final FeedWriter writer = new FeedWriter(editor);
            final FeedItem item = (FeedItem)items.d(updateIndex);

            // Only this item's keys are written; the count and the other items stay as stored.
            writer.writeItem(updateIndex,
                             FeedItem.copy(item.defaultUpdated(),
                                           item.defaultId(),
                                           item.defaultTitle(),
                                           item.defaultLink(),
                                           item.defaultSummary(),
                                           now));
            editor.commit();
            return true;
        }
        return false;
    }

    public void clearUpdated() {
        final SharedPreferences.Editor editor =
            editablePrefs.edit();
        // Clearing removes the count too, so afterwards isEmpty reports true and updated reads 0.
        editor.clear();
        editor.putLong(FeedKeys.feedKey(FeedKeys.MODULE$.updated()), 0);
        editor.commit();
    }
}
