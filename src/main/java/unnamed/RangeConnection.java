/*
 * Keeps at most one ranged GET open and serves successive reads from it. readFrom() reuses the
 * current stream only when the read continues where the last one stopped and stays inside the
 * window already requested. Otherwise it aborts that request and opens a new one of up to 4 MiB
 * from the wanted position. currentRange records that window and advances with every read, so
 * sequential reading needs one request per 4 MiB. close() aborts the request and resets this
 * state.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

class RangeConnection implements Channel {
	
	private final HttpClient client;
	
	private InputStream stream;
	private HttpGet request;
	private ByteRange currentRange;
	
	private final TagLogger logger;
	
	public RangeConnection(HttpClient client) {
		this.currentRange = ByteRange.EMPTY;
		this.logger = TagLogger.create(this);
		
		this.client = client;
	}
	
	private int readBytes(ByteBuffer dst, final int requiredReadSize) throws IOException {
		
		/*
		 * Change limit.
		 */
		int limit = dst.limit();
		// Lowers the limit so that readInto, which fills up to the limit, takes exactly
		// requiredReadSize bytes: position 0, limit 32768 and size 1000 read with limit 1000, then
		// 32768 is restored.
		int expectedLimitOfNextRead = dst.position() + requiredReadSize;
		if (limit != expectedLimitOfNextRead) {
			logger.v("changing limit: ", limit, " -> ", expectedLimitOfNextRead);
			((Buffer) dst).limit(expectedLimitOfNextRead);
		}
		
		try {
			int totalRead = StreamUtils.readInto(this.stream, dst);
			// readInto returns -1 only when nothing at all could be read, and only that becomes an
			// EOFException; a short count at end of stream is returned as it is.
			if (totalRead < 0) throw new EOFException();
			this.currentRange.position += totalRead;
			return totalRead;
		} finally {
			if (limit != expectedLimitOfNextRead) {
				/* Restore */
				((Buffer) dst).limit(limit);
			}
		}
	}

	private int readRange(ByteBuffer dst, final ByteRange range) throws IOException {
		
		/*
	     * Limit buffer size to required range (but don't overread).
	     */
		int requiredReadSize = (int) Math.min(dst.remaining(), range.end - range.position);
		// Returns 0 without touching the connection when dst is full or the range is used up.
		if (requiredReadSize <= 0) return 0;

		/*
		 * Try current stream
		 */
	    if (canReuseStream(range, requiredReadSize)) {
			 try {
				 return readBytes(dst, requiredReadSize);
			 } catch (Exception e) {
				 // keep going
				 try { this.close(); } catch (Exception e2) {}
			 }
		}
		
		// Reached when reuse was not possible or the reuse read failed; either way the old request
		// is dropped before a new one opens.
		try { this.close(); } catch (Exception e) {}
		
		/*
		 * Open new connection.
		 */
		 try {
			
			long a = range.position;
			// The request covers at most 4 MiB past position and is capped at range.end: position
			// 10000000 with end 12000000 gives b = 12000000 and the header
			// bytes=10000000-11999999.
			long b = range.position+(4096)*1024;
	        if (b > range.end) b = range.end;
	        ByteRange newRange = new ByteRange(range.uri, a, b);
	        
	        this.logger.v("establish(): ", newRange.toRangeHeader());
	            
			this.request = new HttpGet(newRange.uri);
            this.request.addHeader("Range", newRange.toRangeHeader());
            HttpResponse response = this.client.execute(request);
            int sc = response.getStatusLine().getStatusCode();
            if (sc != HttpStatus.SC_OK && sc != HttpStatus.SC_PARTIAL_CONTENT) {
                throw new HttpStatusException(sc, String.format("HTTP %s %s", sc, response.getStatusLine().getReasonPhrase()));
            }
            HttpEntity entity = response.getEntity();
            this.stream = entity.getContent();
            // A server that ignores Range sends the whole body, so the bytes before position are
            // passed over.
            for (long left = sc == HttpStatus.SC_OK ? a : 0, n; left > 0; left -= n) {
                if ((n = this.stream.skip(left)) <= 0) throw new EOFException();
            }
			this.currentRange = newRange;
			
			assert canReuseStream(range, requiredReadSize);
			return readBytes(dst, requiredReadSize);
				
		} catch (Exception e) {
			// A failure while opening aborts the half-opened request before the exception is
			// passed on to the caller.
			try { this.close(); } catch (Exception e2) {}
			throw e;
		}
	}
	
	private boolean canReuseStream(final ByteRange range, final int requiredReadSize) {
		// Any jump forwards or backwards, a different URI, or a read that crosses the end of the
		// requested window fails this test and forces a new request.
		return this.request != null &&
			range.uri.equals(this.currentRange.uri) &&
			this.currentRange.position == range.position &&
			range.position + requiredReadSize <= this.currentRange.end;
	}

	public final int readFrom(ByteBuffer dst, URI uri, long position, long end) throws IOException {
		int m = readRange(
        		dst, 
        		new ByteRange(uri, position, end));
		return m;
	}

	public void close() {
		// EMPTY has a null uri, and request is null as well, so canReuseStream stays false until a
		// new request is opened.
		this.currentRange = ByteRange.EMPTY;
		this.stream = null;
		
		HttpGet request = this.request;
		this.request = null;
		if (request != null) {
			request.abort();
		}
	}

	public boolean isOpen() {
		return this.request != null;
	}

}
