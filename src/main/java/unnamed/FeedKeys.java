/*
 * Builds the preference keys of a stored feed and of its numbered items.
 */
package unnamed;

/**
 * Preference keys of the stored feed: "feed.<name>" for the feed, "item.<n>." prefixes for items.
 */
public final class FeedKeys {
    public static final FeedKeys MODULE$ = new FeedKeys();

    /**
     * countKey() and feedKey("count") yield the same string.
     */
    public String countKey() { return "feed.count"; }
    public String updated() { return "updated"; }
    public String id() { return "id"; }
    public String title() { return "title"; }
    public String link() { return "link"; }

    public static String feedKey(String name) {
        // feedKey("title") gives "feed.title".
        return "feed." + name;
    }

    public static String itemPrefix(int index) {
        // itemPrefix(3) gives "item.3.", with the trailing dot included.
        return "item." + index + ".";
    }
}
