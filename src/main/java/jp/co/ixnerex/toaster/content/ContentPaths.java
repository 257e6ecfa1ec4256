/*
 * Matches a path that ends in .dcf, in any letter case; a null path gives false. The private
 * constructor makes MODULE$ the only instance.
 */
package jp.co.ixnerex.toaster.content;

/** Recognizes URL paths of protected contents (DCF files), which the browser downloads instead of showing. */
public final class ContentPaths {
    public static final ContentPaths MODULE$ = new ContentPaths();

    private ContentPaths() {
    }

    public final boolean matches(String path) {
        return path != null && path.toLowerCase().endsWith(".dcf");
    }
}
