/*
 * Serves a byte range of an HTTP source as a one-shot response body. writeTo() opens a
 * BufferedRangeChannel on the copier's range and lets a RangeCopier move bytes from it, together
 * with the read-ahead body array, into the response output. The entity cannot be repeated or read
 * as an InputStream, and it reports streaming until writeTo() has finished.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

final class BufferedRangeEntity extends AbstractHttpEntity {
	
	
	private boolean done = false;
	
	private final RangeCopier copier;
	private final byte[] body;
	
	final HttpUriSource source;
	
	BufferedRangeEntity(HttpUriSource source, byte[] body, ByteRangeSpec range) {
		this.source = source;
		this.body = body;
		this.copier = RangeCopier.create(source.getInfo(), range);
		
		setContentType(source.getInfo().mimeType);
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#consumeContent()
	 */
	@Override
	public void consumeContent() throws IOException {
		this.source.logger.v("<CONSUME>");
		super.consumeContent();
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#getContent()
	 */
	@Override
	public InputStream getContent() {
		// Only writeTo() delivers content; the bytes are pushed into the caller's stream rather
		// than pulled from this entity.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#getContentLength()
	 */
	@Override
	public long getContentLength() {
		return this.copier.getLength();
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#isRepeatable()
	 */
	@Override
	public boolean isRepeatable() {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#isStreaming()
	 */
	@Override
	public boolean isStreaming() {
		// done is set in writeTo()'s finally, so even a failed write ends the streaming state.
		return !done;
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#writeTo(java.io.OutputStream)
	 */
	@Override
	public void writeTo(OutputStream output) throws IOException {
		
		BufferedRangeChannel channel = new BufferedRangeChannel(this.source, this.copier.getRange());
		
		try {
			this.copier.copy(ChannelAdapter.toChannel(output), channel, this.body);
			// Runs only after a copy finished without an exception; setting startTime to 0 makes
			// shouldRetry() return false until the next restart().
			this.source.errorReminder.stopTiming();
			channel.logger.v("<EOF>");
		} catch (IOException e) {
			channel.logger.w("<ERROR>: ", e);
			throw e;
		} finally {
			try { 
				channel.close();
			} catch (Exception e) {}
			done = true;
		}
	}

}
