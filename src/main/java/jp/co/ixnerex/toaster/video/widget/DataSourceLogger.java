/*
 * Forwards one String to parent.getLogger().log and returns whatever log returns.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;

/**
 * Given to Stopwatch.measure. It logs the received name through the request logger and returns
 * log's result.
 */
public final class DataSourceLogger extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public DataSourceLogger(ThumbnailRequest parent) {
		this.parent = parent;
	}

	@Override
	public Object apply(Object o) {
		// An argument that is not a String makes the cast fail; the logger is fetched from the
		// parent on every call rather than kept.
		final String name = (String) o;
		return parent.getLogger().log(name);
	}

	private final ThumbnailRequest parent;
}
