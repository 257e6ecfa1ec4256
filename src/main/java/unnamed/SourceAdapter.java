package unnamed;

import org.apache.http.HttpEntity;

/** A ContentSource that only tells whether it is seekable. */
public final class SourceAdapter implements ContentSource {
	private final boolean seekable;

	public SourceAdapter(boolean seekable) {
		this.seekable = seekable;
	}

	@Override
	public ContentInfo getInfo() {
		return null;
	}

	@Override
	public HttpEntity createEntity(byte[] body, long start, Long end) {
		return null;
	}

	@Override
	public void prefetch() {
	}

	@Override
	public boolean isSeekable() {
		return this.seekable;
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
