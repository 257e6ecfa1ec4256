/*
 * Keeps up to the first 64 KiB of a stream in head.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Reads the first 64 KiB of a stream; a local one is closed afterwards, a remote one is left to its caller. */
public final class PrefetchStream {
	final byte[] head;

	public PrefetchStream(InputStream in, boolean remote) throws IOException {
		try {
			byte[] b = new byte[64 * 1024];
			int n = StreamUtils.readFully(in, b);
			// Trims the buffer to the count read, and a negative count gives an empty head; the
			// finally closes a local stream even when the read throws.
			this.head = Arrays.copyOf(b, Math.max(n, 0));
		} finally {
			if (!remote) in.close();
		}
	}
}
