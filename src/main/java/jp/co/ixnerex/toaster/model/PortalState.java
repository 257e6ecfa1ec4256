/*
 * Mutable holder in which url wins when it is set; urlResId is a fallback, and 0 means none.
 */
package jp.co.ixnerex.toaster.model;

/** The homepage of one portal page: its URL, or a string resource holding it. */
public final class PortalState {
    public static final String ARG_URL = "jp.co.ixnerex.toaster.browser.url";

    public String url;
    public int urlResId;
}
