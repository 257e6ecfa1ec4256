/*
 * Singleton holding one TextValue built with "news", which userAgent() always returns.
 */
package jp.co.ixnerex.toaster.model;

/** The user agents the app sends: userAgent() is the one of the news feed fetch. */
public final class UserAgents {
    public static final UserAgents MODULE$ = new UserAgents();

    private final TextValue userAgent = new TextValue("news");

    public TextValue userAgent() {
        return userAgent;
    }
}
