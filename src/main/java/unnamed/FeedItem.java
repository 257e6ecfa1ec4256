/*
 * An immutable value for one feed entry, including when it was last opened. copy builds a new
 * instance from all six values, and the default* methods return the current values of the first
 * five fields. Equality compares every field, while the hash uses only id and updated, so equal
 * items always hash alike. toString gives a short form with a formatted timestamp.
 */
package unnamed;

/**
 * One feed entry; visited is the time it was opened, 0 if never.
 */
public final class FeedItem {
    private final long updated;
    private final String id;
    private final String title;
    private final String link;
    /**
     * FeedParser fills summary by passing the entry's summary text to alb.a, or null when that
     * text is missing or empty.
     */
    private final ala summary;
    private final long visited;

    public FeedItem(long updated, String id, String title, String link, ala summary, long visited) {
        this.updated = updated;
        this.id = id;
        this.title = title;
        this.link = link;
        this.summary = summary;
        this.visited = visited;
    }

    public static FeedItem copy(long updated, String id, String title, String link, ala summary, long visited) {
        return new FeedItem(updated, id, title, link, summary, visited);
    }

    public long getUpdated() { return updated; }
    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
    public ala getSummary() { return summary; }
    public long getVisited() { return visited; }

    public long defaultUpdated() { return updated; }
    public String defaultId() { return id; }
    public String defaultTitle() { return title; }
    public String defaultLink() { return link; }
    public ala defaultSummary() { return summary; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeedItem)) return false;
        FeedItem o = (FeedItem) other;
        return o.updated == updated && o.visited == visited && eq(o.id, id) && eq(o.title, title)
                && eq(o.link, link) && eq(o.summary, summary);
    }

    private static boolean eq(Object a, Object b) {
        // Null-safe comparison: two nulls match, and a single null never does.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // The (int) cast keeps only the low 32 bits of updated; visited, title, link and summary
        // do not affect the hash.
        return (id == null ? 0 : id.hashCode()) * 31 + (int) updated;
    }

    @Override
    public String toString() {
        // summary and visited are left out; updated is shown through TimestampFormat rather than
        // as a raw number.
        return "FeedItem(" + TimestampFormat.MODULE$.format(updated) + ", " + id + ", " + title + ", " + link + ")";
    }
}
