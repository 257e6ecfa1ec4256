/*
 * Contract for opening a news entry in some browser view.
 */
package jp.co.ixnerex.toaster.controller;

import jp.co.ixnerex.toaster.news.activity.NewsEntry;

/** Opens pages in a browser fragment. */
public interface BrowserController {
    void openNewsEntry(NewsEntry entry);
}
