/*
 * Holds the stream that FeedParser.parse reads; nothing here closes it.
 */
package unnamed;

import java.io.InputStream;

/**
 * The body of a downloaded feed, read by FeedParser.
 */
public final class FeedSource {
    public final InputStream in;

    public FeedSource(InputStream in) {
        this.in = in;
    }
}
