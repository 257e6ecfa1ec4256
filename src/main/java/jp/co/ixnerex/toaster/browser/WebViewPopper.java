/*
 * Given a BrowserModel, pops the WebView stored under the fragment's tab id and passes the result
 * through WebViewExtractor. The fragment must be non-null, and the tab id is read again on each
 * call.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseFunction1;
import unnamed.BrowserModel;
import unnamed.SerializableMarker;

public  final class WebViewPopper extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object o) {
        return ((BrowserModel) o).popWebView(fragment.getTab().id()).map(new WebViewExtractor());
    }

    public  WebViewPopper(BrowserFragment fragment) {
        super();
        if (fragment == null)
            throw new NullPointerException();
        this.fragment = fragment;
    }

    private final BrowserFragment fragment;
}
