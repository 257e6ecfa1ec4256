/*
 * Clamps a byte range to the content size and copies exactly its bytes between channels in 32 KiB
 * chunks.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/** Copies one resolved byte range from a channel already at its start. */
final class RangeCopier {
	private final ByteRangeSpec range;

	private RangeCopier(ByteRangeSpec range) {
		this.range = range;
	}

	/**
	 * A null or too large end becomes size - 1: with size 1000, a range from 100 with a null end
	 * becomes 100 to 999, which is 900 bytes.
	 */
	static RangeCopier create(ContentInfo info, ByteRangeSpec r) {
		long last = info.size - 1;
		long end = (r.end == null || r.end.longValue() > last) ? last : r.end.longValue();
		return new RangeCopier(new ByteRangeSpec(r.start, Long.valueOf(end)));
	}

	final ByteRangeSpec getRange() {
		return this.range;
	}

	final long getLength() {
		return Math.max(0, this.range.end.longValue() - this.range.start + 1);
	}

	final void copy(WritableByteChannel out, ReadableByteChannel in, byte[] body) throws IOException {
		ByteBuffer buf = ByteBuffer.allocate(32 * 1024);
		long left = getLength();
		while (left > 0) {
			((Buffer) buf).clear();
			// The last chunk is limited to what is left, so no byte past the range is read: 70000
			// bytes go as 32768, 32768, then 4464.
			if (left < buf.capacity()) ((Buffer) buf).limit((int) left);
			int n = in.read(buf);
			if (n < 0) throw new EOFException();
			((Buffer) buf).flip();
			while (buf.hasRemaining()) out.write(buf);
			left -= n;
		}
	}
}
