/*
 * Once a ThumbnailRequest is available, passes the target ImageView, the requested progress and
 * that request to ProgressThrottler.throttleUpdate.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.ImageView;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class ThumbnailApplier extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ThumbnailApplier(ProgressUpdater parent, ImageView imageView) {
		this.parent = parent;
		this.imageView = imageView;
	}

	@Override
	public Object apply(Object o) {
		final ThumbnailRequest request = (ThumbnailRequest) o;
		// Nothing is drawn here. The throttler gets the view, the time and the request it needs
		// for this view.
		ProgressThrottler.MODULE$.throttleUpdate(
			imageView, parent.progress, request);
		return UnitValue.UNIT;
	}

	private final ProgressUpdater parent;
	private final ImageView imageView;
}
