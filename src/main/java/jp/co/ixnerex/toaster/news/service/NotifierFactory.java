/*
 * Deferred constructor for a NewsNotifier over the handler's store; NewsHandler calls apply only
 * when the store needs a notification.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class NotifierFactory extends bmg implements amf {
    public NotifierFactory(NewsHandler owner) {
        super();
        this.owner = owner;
    }

    private final NewsHandler owner;

    @Override
    public final Object apply() {
        return new NewsNotifier(owner.getStore());
    }

    public static final long serialVersionUID = 0L;
}
