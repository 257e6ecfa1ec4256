/*
 * Zero-argument function that builds a SeekBarController's thumbnail request. It takes the context
 * of the host of the controller's thumbnails, gets the played URI from
 * ProgressThrottler.playedUriOf, and maps it through MediaUriMapper. It then hands the result to
 * setRequest and returns getRequest.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;

import unnamed.NNFunction0;
import unnamed.SerializableMarker;

/**
 * 位置情報が未設定なら、メディアの URI から生成して設定する。
 */
public final class ThumbnailRequestInitializer extends NNFunction0 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ThumbnailRequestInitializer(SeekBarController parent) {
		this.parent = parent;
	}

	@Override
	public Object apply() {
		final Context context = parent.thumbnails.getHost().context;
		// The result is stored in the controller first, then read back, so later calls reuse it.
		parent.setRequest(ProgressThrottler.playedUriOf(context)
			.map(new MediaUriMapper(context)));
		return parent.getRequest();
	}

	private final SeekBarController parent;
}
