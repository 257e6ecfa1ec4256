/*
 * A BrowserWebView tied to one NewsWebFragment and created with the platform web view style. Back
 * is offered first to the fragment's parent ViewState through FlagReader, then to a step back in
 * the page history. The client last set is kept in a field so callers can read it back.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebViewClient;

import jp.co.ixnerex.toaster.general.webkit.WebViewBackHelper;

/**
 * BrowserWebView owned by a NewsWebFragment, with back handling that checks the fragment's parent
 * ViewState first.
 */
public class NewsWebView extends BrowserWebView {
    /**
     * The owning fragment, also returned by getOwner, and consulted on every back press.
     */
    public final NewsWebFragment fragment;

    /**
     * Null until setWebViewClient is first called on this view.
     */
    private WebViewClient webViewClient;

    public NewsWebView(NewsWebFragment fragment) {
        super(fragment.getActivity(), WebViewDefaults.webViewStyle());
        if (fragment == null) throw new NullPointerException();
        this.fragment = fragment;
    }

    public Object getOwner() {
        return fragment;
    }

    public final WebViewClient getCurrentWebViewClient() {
        return this.webViewClient;
    }

    @Override
    public boolean onBackPressed() {
        // True when the parent's ViewState is ready or a history step back was taken.
        // False leaves the back press to the caller.
        return fragment.getParentViewState().exists(new FlagReader()) || WebViewBackHelper.goBackIfPossible(this);
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        // Recorded before being passed on, so getCurrentWebViewClient returns the last client set
        // through here.
        this.webViewClient = webViewClient;
        super.setWebViewClient(webViewClient);
    }
}
