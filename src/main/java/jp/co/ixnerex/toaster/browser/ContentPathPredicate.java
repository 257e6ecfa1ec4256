/*
 * Predicate that BrowserDownloadListener uses to test a URL path for content. It casts the
 * argument to String and returns ContentPaths.matches for it.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.content.ContentPaths;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class ContentPathPredicate extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return ContentPaths.MODULE$.matches(path);
    }

    public  ContentPathPredicate() {
    }
}
