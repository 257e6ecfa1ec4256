/*
 * Contract for byte-range content: createEntity takes a start and an optional end, shaped like
 * ByteRangeSpec, and prefetch may throw IOException.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpEntity;

/** A content that the loopback server serves by byte ranges. */
public interface ContentSource {
	ContentInfo getInfo();
	HttpEntity createEntity(byte[] body, long start, Long end);
	void prefetch() throws IOException;
	boolean isSeekable();
	boolean shouldRetry();
	ErrorHandler getErrorListener();
}
