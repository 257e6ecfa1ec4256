/*
 * Classifies a stored status or reason code as an error by one threshold.
 */
package jp.co.ixnerex.toaster.download.provider;

final class HttpStatusUtils {
    /** HTTP 4xx/5xx and the failure reasons (1000 and up) are errors; success and pauses are not. */
    static boolean isError(int code) {
        // 399 is not an error; 400 is.
        return code >= 400;
    }
}
