/*
 * Field names of a stored feed item, one for each FeedItem field.
 */
package unnamed;

/**
 * Key suffixes of a stored feed item.
 */
public final class ItemKeys {
    public static final ItemKeys MODULE$ = new ItemKeys();

    public String updated() { return "updated"; }
    public String id() { return "id"; }
    public String title() { return "title"; }
    public String link() { return "link"; }
    /**
     * summary and visited are the two names that FeedKeys does not also provide.
     */
    public String summary() { return "summary"; }
    public String visited() { return "visited"; }
}
