/*
 * Reads single header values from an HTTP response: the first header with the given name, or null
 * when there is none.
 */
package jp.co.ixnerex.toaster.download.provider;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** Header values of a response. */
final class ResponseHeaders {
    private final HttpResponse response;

    ResponseHeaders(HttpDownloader downloader, HttpResponse response) {
        this.response = response;
    }

    final String getHeader(String name) {
        // When a header repeats, only its first value is returned.
        Header header = response.getFirstHeader(name);
        return header == null ? null : header.getValue();
    }
}
