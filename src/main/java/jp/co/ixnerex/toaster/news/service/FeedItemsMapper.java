/*
 * Function object that maps a FeedItem to its title; NewsNotifier applies it to each feed item to
 * build the comma-separated notification caption.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.FeedItem;
import unnamed.amf;
import unnamed.bml;

public final class FeedItemsMapper extends bml implements amf {

    @Override
    public final Object apply(Object feeditem) {
        return apply((FeedItem) feeditem);
    }

    protected final Object apply(FeedItem feeditem) {
        return feeditem.getTitle();
    }

    public static final long serialVersionUID = 0L;
}
