package jp.co.ixnerex.toaster.content;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.gs;

/**
 * Uses field g of a file list item as the thumbnail flag.
 */
public final class ThumbnailFlagExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final gs item = (gs) o;
        return alb.a(item.g);
    }
}
