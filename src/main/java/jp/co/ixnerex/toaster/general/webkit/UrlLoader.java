/*
 * Contract for loading a URL and reporting back to a NewsLoadCallback.
 */
package jp.co.ixnerex.toaster.general.webkit;

import jp.co.ixnerex.toaster.news.activity.NewsLoadCallback;

/** Loads a URL and reports to the callback. */
public interface UrlLoader {
    void loadUrl(String url, NewsLoadCallback callback);
}
