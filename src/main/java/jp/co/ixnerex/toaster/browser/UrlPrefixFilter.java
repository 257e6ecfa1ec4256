/*
 * Tests whether the stored URL starts with the prefix it is given; ForwardHistoryFilter runs it
 * over its allowed scheme prefixes.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.amf;
import unnamed.bml;

public final class UrlPrefixFilter extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final String url;

    public UrlPrefixFilter(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object prefix) {
        return this.url.startsWith((String) prefix);
    }
}
