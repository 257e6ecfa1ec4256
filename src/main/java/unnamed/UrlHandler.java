/*
 * handle gets the view and the URL; its boolean reports whether it acted.
 */
package unnamed;

import android.webkit.WebView;

/** Something that may take over a URL a web view is about to load. */
public interface UrlHandler {
    boolean handle(WebView view, String url);
}
