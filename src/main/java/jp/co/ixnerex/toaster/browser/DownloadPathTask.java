/*
 * Deferred check that yields a download action for content paths. The URI's path is filtered with
 * UrlContentMapper and then mapped through DownloadLinkFactory to a DownloadLinkAction for the
 * stored url. uri is what gets tested, but url is what the action downloads.
 */
package jp.co.ixnerex.toaster.browser;

import android.net.Uri;

import unnamed.bmg;
import unnamed.Maybes;
import unnamed.SerializableMarker;

public  final class DownloadPathTask extends bmg implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply() {
        return Maybes.of(uri.getPath()).filter(new UrlContentMapper()).map(new DownloadLinkFactory(listener, url));
    }

    public  DownloadPathTask(BrowserDownloadListener listener, String url, Uri uri) {
        super();
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
        this.url = url;
        this.uri = uri;
    }

    private final BrowserDownloadListener listener;
    private final String url;
    private final Uri uri;
}
