/*
 * Writes a NewsFeed into a SharedPreferences editor using the key layout that FeedStore reads: the
 * feed fields, then the items under their index prefixes, then the item count. No method here
 * commits; FeedStore commits the editor after these calls.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FeedWriter {
    private final SharedPreferences.Editor editor;

    public FeedWriter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void writeFeed(NewsFeed feed) {
        final FeedKeys keys = FeedKeys.MODULE$;
        editor.putLong(FeedKeys.feedKey(keys.updated()), feed.getUpdated());
        editor.putString(FeedKeys.feedKey(keys.id()), feed.getId());
        editor.putString(FeedKeys.feedKey(keys.title()), feed.getTitle());
        editor.putString(FeedKeys.feedKey(keys.link()), feed.getLink());

        // WriteItemFold starts at 0 and returns index + 1 after each item, so three items land at
        // indices 0, 1 and 2 and the count becomes 3.
        final int count = bnc.e(feed.getItems().b(
                               (Integer)0, // make a box
                               new WriteItemFold(this)));

        editor.putInt(keys.countKey(), count);
    }

    public void writeItem(int id, FeedItem item) {
        // Every key is this index prefix followed by a field name from ItemKeys.
        final String feedPrefix = FeedKeys.itemPrefix(id);
        final ItemKeys keys = ItemKeys.MODULE$;

        editor.putLong(new bia().g(feedPrefix).g(keys.updated()).toString(),
                       item.getUpdated())
          .putString(new bia().g(feedPrefix).g(keys.id()).toString(),
                     item.getId())
          .putString(new bia().g(feedPrefix).g(keys.title()).toString(),
                     item.getTitle())
          .putString(new bia().g(feedPrefix).g(keys.link()).toString(),
                     item.getLink())
          .putString(new bia().g(feedPrefix).g(keys.summary()).toString(),
                     (String)item.getSummary().a(all.MODULE$.d()))
          .putLong(new bia().g(feedPrefix).g(keys.visited()).toString(),
                   item.getVisited());
    }
}
