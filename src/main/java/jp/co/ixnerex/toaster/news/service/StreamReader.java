/*
 * Function object that reads an entire InputStream into a String wrapped in ame. FeedFetcher uses
 * it in debug configs to fetch the raw feed body for logging after a parse failure.
 */
package jp.co.ixnerex.toaster.news.service;

import java.io.InputStream;

import unnamed.ame;
import unnamed.amf;
import unnamed.biw;
import unnamed.bjf;
import unnamed.bml;

public final class StreamReader extends bml implements amf {

    @Override
    public final Object apply(final Object stream) {
        return apply((InputStream) stream);
    }

    protected final ame apply(final InputStream stream) {
        return new ame(bjf.MODULE$.a(stream, biw.MODULE$.a()).w());
    }

    public static final long serialVersionUID = 0L;
}
