/*
 * Reads an inclusive byte range of an HTTP source as a channel through a RangeConnection. Each
 * read() fills dst with exactly min(remaining, bytes left) bytes, or returns -1 at the range end.
 * On failure it rewinds dst, restarts the ErrorReminder, waits and tries again; the loop itself
 * has no retry limit.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

final class RangeChannel implements ReadableByteChannel {

	final HttpUriSource source;
	
	final TagLogger logger;
	
	private final RangeConnection connection;
	
	private final long end;
	private long position;
	
	RangeChannel(HttpUriSource source, ByteRangeSpec r) {
		this.source = source;
		this.logger = TagLogger.create(this);
		
		this.connection = new RangeConnection(source.createHttpClient());
		
		this.logger.v("opening Range: ", r.describe());
		// ByteRangeSpec.end is inclusive, so 1 is added for an exclusive end: start 0 and end 99
		// read 100 bytes.
		this.end = r.end+1;
		this.position = r.start;
	

	}
	
	/* (non-Javadoc)
	 * @see java.nio.channels.Channel#close()
	 */
	@Override
	public final void close() {
		this.logger.v("<CLOSE>");
		this.connection.close();
	}

	/* (non-Javadoc)
	 * @see java.nio.channels.Channel#isOpen()
	 */
	@Override
	public final boolean isOpen() {
		return this.connection.isOpen();
	}

	/* (non-Javadoc)
	 * @see java.nio.channels.ReadableByteChannel#read(java.nio.ByteBuffer)
	 */
	@Override
	public final int read(ByteBuffer dst) throws IOException {
		
		int n;
	    
		if (dst.remaining() <= 0) {
	        n = 0;
	    } else {
	        n = (int)Math.min(dst.remaining(), end-this.position);
	        if (n <= 0) {
	        	n = -1;
	        } else {

	        	int pos = dst.position();
        		for (int cnt=0; ; cnt++) {
		            try {
		            	
		            	int m = this.connection.readFrom(dst, source.uri, this.position, this.end);
		            	// A short read counts as a failure and is retried; because the connection
		            	// has already moved past position, the retry opens a new request.
		            	if (n == m) break;
		            	throw new IOException("size mis-match");
		                
		            } catch (ThreadUtil e) {
		            	throw e;
		            } catch (IOException e) {
		            	// keep going
		            } catch (Exception e) {
		            	this.logger.w(e);
		            	new IOException(e.getMessage());
		            	// keep going
		            }
		            
		    		this.logger.w("reopening ...");
		            this.source.errorReminder.restart();
		    		if (NetworkUtil.isNetworkConnected(this.source.context)) {
		    			// The wait grows with cnt: 1000/√2^20 ≈ 0.98 ms (0 after the int cast) on
		    			// the first retry, doubling every two attempts, and 1000 ms from cnt 20
		    			// on.
		    			double sleep = 1000/Math.pow(1.41421356, Math.max(0, 20-cnt));
		    			this.logger.d("sleeping ", sleep , " msec before retry.");
		    			ThreadUtil.sleep((int)(sleep));
		    		} else {
			    		// Without a network the loop waits in 1 s steps and restarts the reminder
			    		// each time, so the outage does not use up the retry window.
			    		do {
			    			this.source.errorReminder.restart();
			    			ThreadUtil.sleepInterruptibly(1000L);
			    		} while (!NetworkUtil.isNetworkConnected(this.source.context));
		    		}
		    		// discard a partial read before retrying
		    		((Buffer) dst).position(pos);
        		}
	            
	            // position advances only after a complete read, so a retried read asks for the
	            // same bytes again.
	            this.position += n;
	            this.source.errorReminder.addBytes(n);
	        }
		}
	    
	    return n;
	}
}
