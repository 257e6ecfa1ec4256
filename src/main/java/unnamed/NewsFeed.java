/*
 * Holds a news feed in final fields: a header of updated time, id, title and link, plus a list of
 * FeedItem. merge takes later visit times from another feed with the same id and builds new items
 * through MergeFeedFunction, mergeItem, SameIdOlderPredicate and ItemCopyFunction. a(int) and f
 * expose the five fields by position, and equals and d_ support comparison.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public final class NewsFeed implements alu, amf {
    private final long updated;
    private final String id;
    private final String title;
    private final String link;
    private final apr items;

    public NewsFeed(long updated, String id, String title, String link, apr items) {
        this.updated = updated;
        this.id = id;
        this.title = title;
        this.link = link;
        this.items = items;
        all.c(id != null);
        all.c(title != null);
        all.c(link != null);
        all.c(items != null);
    }

    /**
     * SameIdOlderPredicate picks a feed item with the same id and a later visited time.
     * ItemCopyFunction copies item with that time, and ItemSupplier offers item unchanged.
     * Example: item x visited 100 and feed's x visited 250 give x visited 250.
     */
    public static FeedItem mergeItem(FeedItem item, NewsFeed feed) {
        return (FeedItem) feed.items.d(new SameIdOlderPredicate(item))
                         .a(new ItemCopyFunction(item))
                         .a(new ItemSupplier(item));
    }

    @Override
    public Object a(int index) {
        // Positions 0 to 4 follow the constructor order, and f returns 5 to match.
        switch (index) {
            case 0:
                return updated;
            case 1:
                return id;
            case 2:
                return title;
            case 3:
                return link;
            case 4:
                return items;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    /**
     * Resolves url against link as the base. If link or url is malformed, url is returned as
     * given.
     */
    public String resolveUrl(String url) {
        try {
            return new URL(new URL(link), url).toString();
        } catch (MalformedURLException ex) {
            return url;
        }
    }

    public NewsFeed merge(NewsFeed feed) {
        // Feeds with different ids are not merged, and this is returned unchanged.
        if (!id.equals(feed.id)) {
            return this;
        }

        // The header always comes from this feed; only the items change, each passed to mergeItem
        // together with feed.
        return new NewsFeed(updated,
                            id,
                            title,
                            link,
                            (apr)items.b(new MergeFeedFunction(this, feed),
                                         aps.MODULE$.a()));
    }

    public long getUpdated() {
        return updated;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean d_(Object other) {
        return other instanceof NewsFeed;
    }

    @Override
    public String e() {
        return "NewsFeed";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsFeed)) {
            return false;
        }
        NewsFeed feed = (NewsFeed) other;
        // Besides the five fields being equal, other must accept this through d_, which holds for
        // any NewsFeed.
        return feed.updated == updated
                && (feed.id == null ? id == null : feed.id.equals(id))
                && (feed.title == null ? title == null : feed.title.equals(title))
                && (feed.link == null ? link == null : feed.link.equals(link))
                && (feed.items == null ? items == null : feed.items.equals(items))
                && feed.d_(this);
    }

    @Override
    public int f() {
        return 5;
    }

    public String getLink() {
        return link;
    }

    public apr getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        return bnr.b(this);
    }

    @Override
    public String toString() {
        // Renders the header with a formatted timestamp, then the item list's class name and
        // items.s() in parentheses, then the items on separate lines.
        return new bia().g(azh.b(all.a((Object[])(new String[] {
                                TimestampFormat.MODULE$.format(updated),
                                id,
                                title,
                                link}))).a("NewsFeed(", ", ", ", "))
                        .g(items.getClass().getSimpleName())
                        .g("(")
                        .g(Integer.valueOf(items.s()))
                        .g(")")
                        .g(items.a("{\n", "\n", "\n}"))
                        .g(")")
                        .toString();
    }

    @Override
    public aqx u_() {
        return alw.a(this);
    }
}
