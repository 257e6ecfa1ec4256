/*
 * describe renders an HTTP Range value: start 0 and end 99 give bytes=0-99, while start 100 and a
 * null end give bytes=100-.
 */
package unnamed;

/** An inclusive byte range; a null end means up to the last byte. */
final class ByteRangeSpec {
	final long start;
	final Long end;

	ByteRangeSpec(long start, Long end) {
		this.start = start;
		this.end = end;
	}

	final String describe() {
		return "bytes=" + this.start + "-" + (this.end == null ? "" : this.end.toString());
	}
}
