/*
 * Loads a news entry's URL into the one PortalFragment it was built with; no page choice is
 * involved.
 */
package jp.co.ixnerex.toaster.controller;

import jp.co.ixnerex.toaster.browser.PortalFragment;
import jp.co.ixnerex.toaster.news.activity.NewsEntry;

/** Opens pages in one portal page fragment. */
public final class PortalBrowserController implements BrowserController {
    private final PortalFragment fragment;

    public PortalBrowserController(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openNewsEntry(NewsEntry entry) {
        fragment.loadUrl(entry.url());
    }
}
