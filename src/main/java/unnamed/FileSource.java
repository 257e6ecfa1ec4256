/*
 * Serves a local file as a ContentSource. getInfo returns null until prefetch has run, and
 * prefetch does its work only once: later calls keep the first ContentInfo. Entities read byte
 * ranges of the file through FileRangeEntity, and errors get no retry and no listener.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;

/** ContentSource of a local file. */
public final class FileSource implements ContentSource {
	final File file;
	ContentInfo info;

	public FileSource(File file) {
		this.file = file;
	}

	@Override
	public ContentInfo getInfo() {
		return this.info;
	}

	@Override
	public HttpEntity createEntity(byte[] body, long start, Long end) {
		// end is a Long and may be null; it is passed unchanged to ByteRangeSpec together with
		// start.
		return new FileRangeEntity(this, body, new ByteRangeSpec(start, end));
	}

	@Override
	public void prefetch() throws IOException {
		// Repeated prefetch calls return early, so they open no further stream.
		if (this.info != null) return;
		// A missing or unreadable file makes FileInputStream throw, and info stays null.
		ContentInfo i = new ContentInfo(new PrefetchStream(new FileInputStream(this.file), false));
		i.size = this.file.length();
		this.info = i;
	}

	@Override
	public boolean isSeekable() {
		return true;
	}

	@Override
	public boolean shouldRetry() {
		return false;
	}

	@Override
	public ErrorHandler getErrorListener() {
		return null;
	}
}
