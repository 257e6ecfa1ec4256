/*
 * Streams one byte range of an HTTP source through a background thread. The constructor starts a
 * daemon worker that pulls the range from a RangeChannel in 32 KiB chunks and writes them into the
 * pipe's write channel. Callers read the same data back through read(), which draws from the
 * pipe's read channel. The worker closes the write side when it ends, and close() closes the read
 * side and then interrupts the worker.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

final class BufferedRangeChannel implements Runnable, ReadableByteChannel {

	final HttpUriSource source;
	
	final TagLogger logger;
	
	private final BufferPipe pipe;
	
	private final ByteRangeSpec range;
	
	private final Thread worker;
	
	BufferedRangeChannel(HttpUriSource source, ByteRangeSpec r) {
		this.source = source;
		this.pipe = new BufferPipe();
		this.logger = TagLogger.create(this);
		this.range = r;
		
		this.pipe.setBuffer(ByteBuffer.allocateDirect(4096*1024));
		
		// The worker starts inside the constructor, so the range request begins as soon as the
		// channel exists; as a daemon thread it does not keep the process alive.
		this.worker = new Thread(this);
		this.worker.setDaemon(true);
		this.worker.start();
		
	}
	
	/* (non-Javadoc)
	 * @see java.nio.channels.Channel#close()
	 */
	@Override
	public final void close() throws IOException {
		/*
		 * Close the pipe's ReadChannel first, then interrupt the worker thread.
		 */
		this.pipe.getReadChannel().close();
		this.worker.interrupt();
	}

	/* (non-Javadoc)
	 * @see java.nio.channels.Channel#isOpen()
	 */
	@Override
	public final boolean isOpen() {
		return this.pipe.getReadChannel().isOpen();
	}

	/* (non-Javadoc)
	 * @see java.nio.channels.ReadableByteChannel#read(java.nio.ByteBuffer)
	 */
	@Override
	public final int read(ByteBuffer dst) throws IOException {
		return this.pipe.getReadChannel().read(dst);
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		this.logger.v("start.");
		RangeChannel channel = new RangeChannel(this.source, this.range);
		try {
			ByteBuffer buffer = ByteBuffer.allocate(32*1024);
			// RangeChannel.read() returns -1 only once the range end is reached, which ends the
			// loop; the buffer is cleared after each write, so every read has the full 32 KiB to
			// fill.
			for (int len = channel.read(buffer); len >= 0; len = channel.read(buffer)) {
				
				((Buffer) buffer).flip();
				this.pipe.getWriteChannel().write(buffer);
				
				ThreadUtil.yieldThread();
				
				((Buffer) buffer).clear();
			}
			// Reached only when the whole range was read; an exception returns from the catch
			// instead, and the finally still runs in both cases.
			channel.logger.v("<EOF>");
		} catch (Exception e) {
			channel.logger.w("<ERROR>: ", e);
			return;
		} finally {
			try {
				// Closing the write channel in finally, after success or error, marks the end of
				// data for readers of the pipe; exceptions from either close are dropped.
				this.pipe.getWriteChannel().close();
				channel.close();
			} catch (Exception e) {}
			this.logger.v("completed.");
		}
	}
	
}
