/*
 * Deferred constructor for a FeedFetcher over the handler's store; NewsHandler calls apply only
 * when the store needs a fetch, so no fetcher is built otherwise.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class FetcherFactory extends bmg implements amf {
    public FetcherFactory(NewsHandler owner) {
        super();
        this.owner = owner;
    }

    private final NewsHandler owner;

    @Override
    public final Object apply() {
        return new FeedFetcher(owner.getStore());
    }

    public static final long serialVersionUID = 0L;
}
