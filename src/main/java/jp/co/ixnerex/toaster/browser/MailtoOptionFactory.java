/*
 * Yields an amg holding a MailtoAction when the url starts with mailto:, and NoValue.MODULE$
 * otherwise. The prefix test is case-sensitive, so MAILTO:x gives NoValue. A null url throws
 * NullPointerException when apply runs.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.bmg;
import unnamed.NoValue;
import unnamed.amg;
import unnamed.SerializableMarker;

public  final class MailtoOptionFactory extends bmg implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply() {
        return url.startsWith("mailto:") ? new amg(new MailtoAction(listener, url)) : NoValue.MODULE$;
    }

    public  MailtoOptionFactory(BrowserDownloadListener listener, String url) {
        super();
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
        this.url = url;
    }

    private final BrowserDownloadListener listener;
    private final String url;
}
