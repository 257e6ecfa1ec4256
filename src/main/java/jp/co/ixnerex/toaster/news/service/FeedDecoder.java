/*
 * Function object that parses an HTTP response body into a feed. FeedFetcher passes it as the
 * mapper, and the Object overload casts to InputStream and hands the stream to FeedParser.
 */
package jp.co.ixnerex.toaster.news.service;

import java.io.InputStream;

import unnamed.FeedParser;
import unnamed.FeedSource;
import unnamed.amf;
import unnamed.bml;

public final class FeedDecoder extends bml implements amf {

    @Override
    public final Object apply(Object stream) {
        return apply((InputStream) stream);
    }

    protected final Object apply(InputStream stream) {
        return FeedParser.parse(new FeedSource(stream));
    }

    public static final long serialVersionUID = 0L;
}
