/*
 * Given the thumbnail ImageView, gets or creates the controller's ThumbnailRequest. It then passes
 * the view, this progress value and the request to ProgressThrottler through ThumbnailApplier.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.ImageView;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * 指定された進捗位置のサムネイルを ImageView に表示させる。
 */
public final class ProgressUpdater extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ProgressUpdater(SeekBarController parent, int progress) {
		this.parent = parent;
		this.progress = progress;
	}

	@Override
	public Object apply(Object o) {
		final ImageView thumbnailImage = (ImageView) o;
		// Nothing is requested while no thumbnail request can be made.
		parent.resolveRequest()
		.foreach(new ThumbnailApplier(this, thumbnailImage));
		return UnitValue.UNIT;
	}

	private final SeekBarController parent;
	/**
	 * The time that SeekBarController.seekTo received. It is public so that ThumbnailApplier can
	 * pass it on to the throttler.
	 */
	public final int progress;
}
