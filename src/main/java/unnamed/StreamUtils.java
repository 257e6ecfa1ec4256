/*
 * Blocking read helpers that keep reading until the destination is full or the source ends. They
 * return -1 only when not a single byte was read. readInto fills a ByteBuffer's remaining space,
 * and a direct buffer has no accessible array, so its bytes go through a temporary array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public class StreamUtils {
	
	private StreamUtils() {};
	
	public static int readInto(final InputStream in, final ByteBuffer dst) throws IOException {
		int cnt;
		if (!dst.isDirect()) {
			// A heap buffer may be a slice whose position 0 is not index 0 of its array, so
			// arrayOffset is added.
			cnt = readFullyRange(in, dst.array(), dst.arrayOffset() + dst.position(), dst.remaining());
			if (cnt > 0) {
				((Buffer) dst).position(dst.position()+cnt);
			}
			
		} else {
			byte[] b = new byte[dst.remaining()];
			cnt = readFullyRange(in, b, 0, b.length);
			if (cnt > 0) {
				dst.put(b, 0, cnt);
			}
		}
		return cnt;
	}
	
	public static int readFully(final InputStream in, byte[] dst) throws IOException {
		return readFullyRange(in, dst, 0, dst.length);
	}
	
	private static int readFullyRange(final InputStream in, byte[] dst, final int offset, final int length) throws IOException {
		int totalCnt = offset;
		int cnt = 0;
		while (totalCnt < offset+length) {
			int rem = offset+length-totalCnt;
			cnt = in.read(dst, totalCnt, rem);
			if (cnt < 0) {
				if (totalCnt == offset) return -1;
				break;
			}
			if (cnt < rem) {
				// A read that returned nothing waits 10 ms before the next attempt, so a stream
				// with no data ready is not polled in a tight loop.
				ThreadUtil.sleepInterruptibly(cnt == 0 ? 10L : 0L);
			}
			totalCnt += cnt;
		}
		assert totalCnt <= offset+length;
		// totalCnt starts at offset, so the difference is the count read: offset 8 with 100 bytes
		// read leaves totalCnt at 108 and returns 100.
		return totalCnt - offset;
	}
	
	/**
	 * Reads from the channel until the buffer is full or the end of the
	 * channel is reached. Returns -1 if nothing could be read.
	 */
	public static int readFully(ReadableByteChannel ch, ByteBuffer dst) throws IOException {
		int pos = dst.position();
		for (;;) {
			int rem = dst.remaining();
			if (rem <= 0) break;
			
			int cnt = ch.read(dst);
			if (cnt < 0) {
				new IOException("readFull: "
						+ "ReadableByteChannel.read() returned "
						+ cnt + ".  class=" + ch.getClass().getName());						
				if (pos == dst.position()) return -1;
				break;
			}
			if (cnt < rem) {
				ThreadUtil.sleepInterruptibly(cnt == 0 ? 10L : 0L);
			}
		}
		return dst.position()-pos;
	}

}
