/*
 * Parses an Atom-style XML stream into a NewsFeed in one forward pass over the pull parser's
 * events. Feed-level fields and the fields of the currently open entry are gathered in separate
 * five-slot string arrays. Closing an entry turns its array into a FeedItem, and the end of the
 * document builds the NewsFeed from the feed array and the collected items. Any exception,
 * including a bad timestamp or a missing feed id, is returned as an akv rather than thrown.
 */
package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads an Atom-style feed (feed id, title, link, updated; entries with id, title, link, updated,
 * summary). Returns ame(NewsFeed), or akv(error) when the body can't be read.
 */
public final class FeedParser {
    public static ait parse(FeedSource source) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, getName returns the tag as written, so prefixed tags
            // such as "atom:id" do not match the plain names below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(source.in, null);
            // Both arrays use the same slots: 0 id, 1 title, 2 link, 3 updated, 4 summary.
            String[] feed = new String[5];
            String[] entry = null;
            ArrayList<FeedItem> items = new ArrayList<FeedItem>();
            for (int ev = parser.next(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Fields go to the open entry when there is one, and to the feed otherwise;
                    // the target is picked before an entry tag opens a new array.
                    String[] target = entry != null ? entry : feed;
                    if ("entry".equals(name)) entry = new String[5];
                    else if ("link".equals(name)) {
                        String rel = parser.getAttributeValue(null, "rel");
                        // The first link fills slot 2; a later link with rel="alternate" replaces
                        // it, and any other later link is ignored.
                        if (target[2] == null || "alternate".equals(rel)) target[2] = parser.getAttributeValue(null, "href");
                    } else {
                        int i = "id".equals(name) ? 0 : "title".equals(name) ? 1 : "updated".equals(name) ? 3
                                : "summary".equals(name) ? 4 : -1;
                        // nextText throws when the element holds child tags, which ends the whole
                        // parse with an akv.
                        if (i >= 0) target[i] = parser.nextText().trim();
                    }
                } else if (ev == XmlPullParser.END_TAG && "entry".equals(parser.getName()) && entry != null) {
                    // Missing id, title or link become empty strings, and visited always starts at
                    // 0.
                    items.add(new FeedItem(time(entry[3]), nz(entry[0]), nz(entry[1]), nz(entry[2]),
                            alb.a(entry[4] == null || entry[4].length() == 0 ? null : entry[4]), 0L));
                    entry = null;
                }
            }
            // A document without a feed-level id is rejected, and the exception is turned into an
            // akv.
            if (feed[0] == null) throw new IllegalArgumentException("not a feed");
            apr list = (apr) atq.MODULE$.a(all.a(items.toArray()));
            return new ame(new NewsFeed(time(feed[3]), feed[0], nz(feed[1]), nz(feed[2]), list));
        } catch (Throwable thr) {
            return new akv(thr);
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static long time(String s) throws java.text.ParseException {
        // A missing or empty timestamp becomes 0 instead of a parse error.
        if (s == null || s.length() == 0) return 0L;
        // Removes the first fraction such as ".123" so the pattern, which has no fraction field,
        // can parse; XXX accepts "Z" or an offset like "+09:00".
        String t = s.replaceFirst("\\.\\d+", "");
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(t).getTime();
    }
}
