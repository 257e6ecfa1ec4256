/*
 * Casts its argument to String and returns the result of ContentPaths.matches for that path. A
 * non-String argument throws ClassCastException.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.content.ContentPaths;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class ContentKeyMapper extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return ContentPaths.MODULE$.matches(path);
    }

    public  ContentKeyMapper() {
    }
}
