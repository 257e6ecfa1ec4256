/*
 * Passes a String name to the parent request's logger and returns the result of log.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;

/**
 * Same behavior as DataSourceLogger. This one is used with the frame fetch.
 */
public final class FrameFetchLogger extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public FrameFetchLogger(ThumbnailRequest parent) {
		this.parent = parent;
	}

	@Override
	public Object apply(Object o) {
		// The cast fails for input that is not a String; getLogger is called again on every apply.
		final String name = (String) o;
		return parent.getLogger().log(name);
	}

	private final ThumbnailRequest parent;
}
