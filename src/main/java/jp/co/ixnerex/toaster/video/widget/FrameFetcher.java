/*
 * Wraps FrameExtractor in Stopwatch.measure, so the frame fetch at timeMillis is timed and logged
 * through FrameFetchLogger under a label that gives the time in seconds.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.graphics.Bitmap;

import unnamed.NNFunction0;
import unnamed.Predefs;
import unnamed.SerializableMarker;

/**
 * 指定時刻のフレームを MediaMetadataRetriever#getFrameAtTime() で取得する。
 */
public final class FrameFetcher extends NNFunction0 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public FrameFetcher(ThumbnailRequest parent, int timeMillis) {
		this.parent = parent;
		this.timeMillis = timeMillis;
	}

	@Override
	public Object apply() {
		// Dividing by 1000.0 keeps the fraction. Example: timeMillis 2500 gives the label
		// getFrameAtTime(2.500).
		return (Bitmap) Stopwatch.measure(
			new FrameFetchLogger(parent),
			Predefs
				.stringOps("getFrameAtTime(%.3f)")
				.format(Predefs.wrapArray(new Object[]{Double.valueOf(timeMillis / 1000.0)})),
			new FrameExtractor(parent, timeMillis));
	}

	private final ThumbnailRequest parent;
	private final int timeMillis;
}
