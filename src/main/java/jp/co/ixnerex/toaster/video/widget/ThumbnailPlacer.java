/*
 * For one pending time from ProgressThrottler, looks up the holder's ImageView. If the view is
 * still there, ThumbnailSizer decides whether to show the bitmap, based on how close its time is
 * to the pending time. The int entry point and the boxed one both end in apply$mcVI$sp.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.graphics.Bitmap;

import unnamed.Boxing;
import unnamed.Maybes;
import unnamed.NNFunction1Int;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class ThumbnailPlacer extends NNFunction1Int implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ThumbnailPlacer(BitmapPoster parent, Bitmap bitmap) {
		this.parent = parent;
		this.bitmap = bitmap;
	}

	public final BitmapPoster getParent() {
		return parent;
	}

	@Override
	public void applyValue(int pendingMillis) {
		apply$mcVI$sp(pendingMillis);
	}

	@Override
	public Object apply(Object o) {
		apply$mcVI$sp(Boxing.unboxToInt(o));
		return UnitValue.UNIT;
	}

	@Override
	public void apply$mcVI$sp(int pendingMillis) {
		// The pending time travels to ThumbnailSizer, to be compared against the
		// view's current tag.
		Maybes.of(parent.getHolder().imageViewRef.get())
		.foreach(new ThumbnailSizer(this, pendingMillis));
	}

	/**
	 * Public so that ThumbnailSizer can read its size and put it in the view.
	 */
	public final Bitmap bitmap;
	private final BitmapPoster parent;
}
