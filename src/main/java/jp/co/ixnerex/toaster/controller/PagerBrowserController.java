/*
 * Loads a news entry's URL into the web view of the pager page currently shown, looked up through
 * the fragment's tab list.
 */
package jp.co.ixnerex.toaster.controller;

import android.support.v4.view.ViewPager;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;
import jp.co.ixnerex.toaster.news.activity.NewsEntry;

/** Opens pages in the current page of the portal pager. */
public final class PagerBrowserController implements BrowserController {
    private final PortalPagerFragment fragment;

    public PagerBrowserController(PortalPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openNewsEntry(NewsEntry entry) {
        // getPager() must hold a ViewPager by now; the current item index selects which tab's web
        // view receives the URL.
        ViewPager pager = (ViewPager) fragment.getPager().get();
        fragment.getWebViewTabs().viewAt(pager.getCurrentItem(), fragment.getActivity()).loadUrl(entry.url());
    }
}
