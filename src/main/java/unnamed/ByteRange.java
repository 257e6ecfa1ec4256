/*
 * Holds a URI and a half-open byte window from position up to end, excluded; position advances as
 * bytes are read from it.
 */
package unnamed;

import java.net.URI;

final class ByteRange {

	final URI uri;
	long position;
	final long end;
	static final ByteRange EMPTY = new ByteRange();
	
	private ByteRange() {
		this(null, 0, 0);
	}
	
	ByteRange(URI uri, long position, long end) {
		this.uri = uri;
		this.position = position;
		this.end = end;
	}
	
	final String toRangeHeader() {
		StringBuilder b = new StringBuilder();
		b.append("bytes=");
		b.append(this.position);
		b.append("-");
		// end is exclusive and HTTP ranges are inclusive, so position 0 with end 100 becomes
		// bytes=0-99.
		b.append((this.end - 1));
		return b.toString();
	}
}
