package jp.co.ixnerex.toaster.content;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.gs;

/**
 * Uses field d of a file list item as the description.
 */
public final class DescriptionExtractor extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        final gs item = (gs) o;
        return alb.a(item.d);
    }
}
