/*
 * Singleton naming the three NewsStore time keys, each created through aiv.a.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.aiv;
import unnamed.ajd;

/**
 * The times NewsStore keeps: last successful fetch, last failed fetch, last notified feed update.
 */
public final class PrefKeys extends aiv {
    public static final PrefKeys MODULE$ = new PrefKeys();

    public final ajd fetched = a("fetched");
    public final ajd failed = a("failed");
    public final ajd notified = a("notified");

    public static String keyOf(ajd key) {
        // Returns "news.time." followed by String.valueOf(key).
        return "news.time." + key;
    }
}
