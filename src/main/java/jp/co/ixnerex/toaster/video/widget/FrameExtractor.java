/*
 * Borrows a retriever from the request's RetrieverPool, has FrameGrabber read the frame at
 * timeMillis from it, and returns the Bitmap.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.graphics.Bitmap;

import unnamed.NNFunction0;
import unnamed.SerializableMarker;

public final class FrameExtractor extends NNFunction0 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public FrameExtractor(ThumbnailRequest parent, int timeMillis) {
		this.parent = parent;
		this.timeMillis = timeMillis;
	}

	@Override
	public Object apply() {
		return (Bitmap) parent.getRetrieverPool()
			.runWithRetriever(new FrameGrabber(this));
	}

	private final ThumbnailRequest parent;
	/**
	 * Public because FrameGrabber reads it through its parent.
	 */
	public final int timeMillis;
}
