/*
 * Decides whether a history item may be shown by running UrlPrefixFilter for its URL over the
 * prefixes "http:", "https:" and "file:". An item that fails is logged as hidden from
 * canGoForward() through the given HistoryNavigator. For example, "about:blank" starts with none
 * of the three prefixes, so it is hidden.
 */
package jp.co.ixnerex.toaster.browser;

import android.webkit.WebHistoryItem;

import unnamed.adf;
import unnamed.all;
import unnamed.amf;
import unnamed.aqf;
import unnamed.atq;
import unnamed.bia;
import unnamed.bml;

public final class ForwardHistoryFilter extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final HistoryNavigator logger;

    public ForwardHistoryFilter(HistoryNavigator logger) {
        if (logger == null) {
            throw new NullPointerException();
        }
        this.logger = logger;
    }

    @Override
    public final Object apply(Object item) {
        WebHistoryItem webHistoryItem = (WebHistoryItem) item;
        aqf schemes = (aqf) atq.MODULE$.a(all.a((Object[]) new String[]{"http:", "https:", "file:"}));
        boolean allowed = schemes.c(new UrlPrefixFilter(webHistoryItem.getUrl()));
        if (!allowed) {
            adf.a(this.logger).b(new bia().g("canGoForward(): hiding ").g(webHistoryItem.getUrl()).toString());
        }
        return allowed;
    }
}
