/*
 * Casts its argument to String and returns ContentPaths.matches for it. DownloadPathTask uses it
 * as the filter on a URI path.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.content.ContentPaths;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class UrlContentMapper extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        String url = (String) o;
        return ContentPaths.MODULE$.matches(url);
    }

    public  UrlContentMapper() {
    }
}
