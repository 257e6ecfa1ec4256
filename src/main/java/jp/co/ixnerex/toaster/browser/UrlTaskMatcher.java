/*
 * Applies a ConditionalTaskHolder's filter to the stored URL and converts the filter's result with
 * bnc.a, so a held task can be matched against that URL.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnc;

public final class UrlTaskMatcher extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final String url;

    public UrlTaskMatcher(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object holder) {
        return bnc.a(((ConditionalTaskHolder) holder).getFilter().apply(this.url));
    }
}
