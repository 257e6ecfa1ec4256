/*
 * Applied to a pooled MediaMetadataRetriever, it returns the frame near the parent extractor's
 * time.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.media.MediaMetadataRetriever;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;

public final class FrameGrabber extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public FrameGrabber(FrameExtractor parent) {
		this.parent = parent;
	}

	@Override
	public Object apply(Object o) {
		final MediaMetadataRetriever retriever = (MediaMetadataRetriever) o;
		// getFrameAtTime takes microseconds, so the time is multiplied by 1000 as a long. Example:
		// 2500 ms becomes 2,500,000 µs.
		return retriever.getFrameAtTime(1000L * parent.timeMillis,
			MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
	}

	private final FrameExtractor parent;
}
