/*
 * Takes a frame bitmap as its one argument and gives it, with this poster's holder, to
 * ThumbnailPlacer for each pending time that ProgressThrottler reports.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.graphics.Bitmap;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class BitmapPoster extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	private final ThumbnailHolder holder;

	public BitmapPoster(ThumbnailHolder holder) {
		this.holder = holder;
	}

	public ThumbnailHolder getHolder() {
		return holder;
	}

	@Override
	public Object apply(Object o) {
		final Bitmap bitmap = (Bitmap) o;
		// When getPending() holds no value, foreach does nothing and this bitmap is not placed.
		ProgressThrottler.MODULE$.getPending()
		.foreach(new ThumbnailPlacer(this, bitmap));
		return UnitValue.UNIT;
	}
}
