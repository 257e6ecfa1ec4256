package jp.co.ixnerex.toaster.video.widget;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.NNFunction1;
import unnamed.akx;
import unnamed.Predefs;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * Decides whether the bitmap should replace the view's current image and sizes the view when the
 * layout gives no size.
 */
public final class ThumbnailSizer extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ThumbnailSizer(ThumbnailPlacer parent, int pendingMillis) {
		this.parent = parent;
		this.pendingMillis = pendingMillis;
	}

	private float squaredDistance(int timeMillis) {
		// Example: pending 5000 and time 2000 give 9,000,000.
		float d = pendingMillis - timeMillis;
		return d * d;
	}

	@Override
	public Object apply(Object o) {
		final ImageView bitmapView = (ImageView) o;
		boolean replaceImage = false;
		Object tag = bitmapView.getTag();
		// A view with no Integer tag has shown nothing yet, so it always takes the image.
		if (tag instanceof Integer) {
			float d = squaredDistance(parent.getParent().getHolder().timeMillis);
			int shownMillis = Predefs.unboxInt((Integer) tag);
			// Replace only if this bitmap's time is strictly closer to the pending time than the
			// time already shown. Example: pending 5000, shown 2000, new 4000 gives 1e6 < 9e6, so
			// it replaces.
			if (d < squaredDistance(shownMillis)) {
				replaceImage = true;
			}
		} else {
			replaceImage = true;
		}
		if (replaceImage) {
			// The tag records the time of the image now shown, for the next comparison.
			bitmapView.setTag(Predefs.boxInt(parent.getParent().getHolder().timeMillis));

			final double aspectRatio =
				(double) parent.bitmap.getWidth() / parent.bitmap.getHeight();

			final ViewGroup.LayoutParams lp = bitmapView.getLayoutParams();
			if (lp.width > 0 && lp.height > 0) {
				/* size given by the layout */
			} else {
				/* size not given: derive it from the display size */
				final Activity activity = (Activity) bitmapView.getContext();
				final Point size = new Point();
				Display display = activity.getWindowManager().getDefaultDisplay();
				final int sdk = Build.VERSION.SDK_INT;
				// getRealSize needs API 17 and getSize needs API 13. Lower levels throw
				// NoMatchError.
				if (Build.VERSION_CODES.JELLY_BEAN_MR1 <= sdk) {
					display.getRealSize(size);
				} else if (Build.VERSION_CODES.HONEYCOMB_MR2 <= sdk) {
					display.getSize(size);
				} else {
					throw new akx(sdk);
				}

				/* limit maximum size */
				final double maxSize =
					Math.max(size.x, size.y) * 0.141421356;
				final double minSize =
					Math.min(size.x, size.y) * 0.141421356;
				// Fits the bitmap's aspect ratio inside both limits. Example: on 1920x1080 the
				// limits are about 271.5 and 152.7, so a 16:9 frame becomes 271x152.
				lp.width = (int) Math.min(
					maxSize, minSize * aspectRatio);
				lp.height = (int) Math.min(
					maxSize / aspectRatio, minSize);
				bitmapView.setLayoutParams(lp);
			}
			bitmapView.setImageBitmap(parent.bitmap);
		}
		return UnitValue.UNIT;
	}

	private final ThumbnailPlacer parent;
	private final int pendingMillis;
}
