/*
 * Adapts an OutputStream to WritableByteChannel by copying each buffer into a new byte array.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** WritableByteChannel over an OutputStream. */
final class OutputStreamChannel implements WritableByteChannel {
	private final OutputStream out;
	private boolean open = true;

	OutputStreamChannel(OutputStream out) {
		this.out = out;
	}

	@Override
	public int write(ByteBuffer src) throws IOException {
		// Writes all remaining bytes at once and moves the buffer's position to its limit.
		int n = src.remaining();
		byte[] b = new byte[n];
		src.get(b);
		this.out.write(b);
		return n;
	}

	@Override
	public boolean isOpen() {
		return this.open;
	}

	@Override
	public void close() {
		// close only clears the flag; the stream is left open, and write does not consult the
		// flag.
		this.open = false;
	}
}
