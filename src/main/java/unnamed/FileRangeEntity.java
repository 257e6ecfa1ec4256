/*
 * Serves a byte range of a local file as a response body. writeTo() opens the file, places it at
 * the range start and lets a RangeCopier copy from the file, together with the read-ahead body
 * array, into the response output. Every writeTo() opens and closes its own stream, so the entity
 * reports itself repeatable and not streaming.
 */
package unnamed;

import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import jp.co.ixnerex.drm.android.io.FileDescriptor64;

import org.apache.http.entity.AbstractHttpEntity;

final class FileRangeEntity extends AbstractHttpEntity {
	private final TagLogger logger = TagLogger.create(this);

	final FileSource source;
	
	private final RangeCopier copier;
	private final byte[] body;
	
	FileRangeEntity(FileSource source, byte[] body, ByteRangeSpec range) {
		this.source = source;
		this.body = body;
		this.copier = RangeCopier.create(source.info, range);
		
		setContentType(source.info.mimeType);
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#getContent()
	 */
	@Override
	public InputStream getContent() {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#getContentLength()
	 */
	@Override
	public long getContentLength() {
		return copier.getLength();
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#isRepeatable()
	 */
	@Override
	public boolean isRepeatable() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#isStreaming()
	 */
	@Override
	public boolean isStreaming() {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.apache.http.HttpEntity#writeTo(java.io.OutputStream)
	 */
	@Override
	public void writeTo(OutputStream output) throws IOException {
		final ByteRangeSpec range = copier.getRange();
		
		this.logger.v("opening Range: ", range.describe());
		
		// Offsets beyond 2 GiB need a 64-bit seek on older platforms
		if (Build.VERSION.SDK_INT < 11 &&
		    range.start >= 1L<<31) {
			FileInputStream fis = null;
			long offs = 0;
			try {
				fis = new FileInputStream(source.file);
				offs = range.start;
				// seek64 returns the offset it reached; any value other than range.start stops the
				// copy with an IOException rather than sending bytes from the wrong place.
				offs = FileDescriptor64.seek64(fis.getFD(), offs);
				if (offs != range.start) {
					throw new IOException("FileDescriptor64#seek64 returned " + offs);
				}
				copier.copy(ChannelAdapter.toChannel(output), fis.getChannel(), this.body);
				this.logger.v("completed.");
			} finally {
				// fis is still null if opening the file failed; the close attempt then throws, and
				// that exception is dropped like any close error.
				try { fis.close(); } catch (Exception e) {}
			}
		} else {
			FileChannel c = null;
			long offs = 0;
			try {
				offs = range.start;
				c = new FileInputStream(this.source.file).getChannel();
				// FileChannel.position takes a long, so on this path an offset past 2 GiB is set
				// directly.
				c.position(offs);
				this.copier.copy(ChannelAdapter.toChannel(output), c, this.body);
				this.logger.v("completed.");
			} finally {
				// c stays null if opening the file failed; the close error that follows is
				// dropped.
				try { c.close(); } catch (Exception e) {}
			}
		}
	}

}
