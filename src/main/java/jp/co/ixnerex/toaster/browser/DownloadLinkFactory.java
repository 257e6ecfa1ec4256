/*
 * Ignores its argument and returns a DownloadLinkAction bound to this factory. Mapping a present
 * value through it therefore yields a deferred download of the stored url. The listener must be
 * non-null, while url is stored unchecked.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class DownloadLinkFactory extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public BrowserDownloadListener getDownloadListener() {
        return listener;
    }

    private final BrowserDownloadListener listener;
    public final String url;

    @Override
    public Object apply(Object ignore) {
        return new DownloadLinkAction(this);
    }

    public  DownloadLinkFactory(BrowserDownloadListener listener, String url) {
        super();
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
        this.url = url;
    }
}
