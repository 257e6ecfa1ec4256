/*
 * The portal pager fragment as its helpers reach it: base lifecycle calls, resources, the web view
 * tabs, and the pager and its tabs wrapped in Maybe. restoreState has an empty default, so
 * implementers need not provide it.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.res.Resources;
import android.os.Bundle;

import unnamed.Maybe;
import unnamed.OptionsMenuHost;
import unnamed.WebViewTabs;

/** The portal pager fragment as its presenter and helpers see it. */
public interface PagerHost extends PortalView, OptionsMenuHost {
    void onDestroyViewBase();
    void onSaveInstanceStateBase(Bundle outState);
    Resources pagerResources();
    void menuOnCreate(Bundle savedInstanceState);
    void pagerOnCreateBase(Bundle savedInstanceState);
    void onPauseBase();
    void onResumeBase();
    WebViewTabs getWebViewTabs();
    Maybe getPagerTabs();
    Maybe getPager();

    @Override
    default void restoreState(Bundle savedInstanceState) {
    }
}
