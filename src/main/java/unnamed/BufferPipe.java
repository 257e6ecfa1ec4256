/*
 * Joins a producer and a consumer through one circular ByteBuffer guarded by this object's
 * monitor. The write channel copies bytes in at (head + count) mod capacity and blocks while the
 * buffer is full. The read channel copies bytes out from head and blocks while it is empty. Every
 * change calls notifyAll, so the other side rechecks its wait loop. setBuffer must run before
 * either channel is used, because buf starts null.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/** A blocking ring buffer between one writer thread and one reader thread. */
final class BufferPipe {
	private ByteBuffer buf;
	/**
	 * Index of the oldest unread byte; count bytes from here on, wrapping, hold data, and count
	 * never exceeds capacity.
	 */
	private int head;
	private int count;
	private boolean writerClosed;
	private boolean readerClosed;

	private final ReadableByteChannel readChannel = new ReadableByteChannel() {
		@Override
		public int read(ByteBuffer dst) throws IOException {
			synchronized (BufferPipe.this) {
				while (count == 0 && !writerClosed && !readerClosed) await();
				if (readerClosed) throw new ClosedChannelException();
				// Reached when the buffer is empty and the writer has closed: -1 is end of stream
				// for ReadableByteChannel.
				if (count == 0) return -1;
				int n = Math.min(count, dst.remaining());
				// Absolute gets leave buf's own position alone. With capacity 8, head 6 and n 4,
				// it reads indexes 6, 7, 0, 1 and head becomes 2.
				for (int i = 0; i < n; i++) dst.put(buf.get((head + i) % buf.capacity()));
				head = (head + n) % buf.capacity();
				count -= n;
				BufferPipe.this.notifyAll();
				return n;
			}
		}

		@Override
		public boolean isOpen() {
			synchronized (BufferPipe.this) {
				return !readerClosed;
			}
		}

		@Override
		public void close() {
			synchronized (BufferPipe.this) {
				readerClosed = true;
				BufferPipe.this.notifyAll();
			}
		}
	};

	private final WritableByteChannel writeChannel = new WritableByteChannel() {
		@Override
		public int write(ByteBuffer src) throws IOException {
			synchronized (BufferPipe.this) {
				int total = 0;
				while (src.hasRemaining()) {
					while (count == buf.capacity() && !readerClosed) await();
					// Checked after waking, so a reader that closes while the writer is blocked
					// ends the wait with ClosedChannelException; bytes already copied in this call
					// stay in the buffer.
					if (readerClosed || writerClosed) throw new ClosedChannelException();
					int n = Math.min(buf.capacity() - count, src.remaining());
					// New bytes go after the unread ones: with capacity 8, head 6 and count 1, the
					// first lands at 7 and the next wraps to 0.
					for (int i = 0; i < n; i++) buf.put((head + count + i) % buf.capacity(), src.get());
					count += n;
					total += n;
					BufferPipe.this.notifyAll();
				}
				return total;
			}
		}

		@Override
		public boolean isOpen() {
			synchronized (BufferPipe.this) {
				return !writerClosed;
			}
		}

		@Override
		public void close() {
			synchronized (BufferPipe.this) {
				writerClosed = true;
				BufferPipe.this.notifyAll();
			}
		}
	};

	/**
	 * wait releases the monitor while blocked. On interrupt the flag is set again and ThreadUtil
	 * is thrown, so a blocked read or write ends.
	 */
	private void await() throws ThreadUtil {
		try {
			wait();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ThreadUtil();
		}
	}

	/**
	 * Resets head and count, dropping any unread bytes; it shares the monitor, so it cannot
	 * interleave with a read or write.
	 */
	final synchronized void setBuffer(ByteBuffer buffer) {
		this.buf = buffer;
		this.head = 0;
		this.count = 0;
	}

	final ReadableByteChannel getReadChannel() {
		return this.readChannel;
	}

	final WritableByteChannel getWriteChannel() {
		return this.writeChannel;
	}
}
