/*
 * Carries the redirect target as the exception message, which getLocation reads back.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Restarts the request at another location. */
final class RedirectException extends Exception {
    RedirectException(String location) {
        super(location);
    }

    final String getLocation() {
        return getMessage();
    }
}
