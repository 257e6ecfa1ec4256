/*
 * Serves as the release callback that ThumbnailRequest gives its RetrieverPool. Given a retriever,
 * it calls ThumbnailRequest.release on it.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.media.MediaMetadataRetriever;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * MediaMetadataRetriever を解放する。
 */
public final class RetrieverReleaser extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public RetrieverReleaser(ThumbnailRequest parent) {
		this.parent = parent;
	}

	@Override
	public Object apply(Object o) {
		final MediaMetadataRetriever retriever = (MediaMetadataRetriever) o;
		// ThumbnailRequest.release rethrows any error from release() unchecked, so the error
		// reaches the caller of this function.
		parent.release(retriever);
		return UnitValue.UNIT;
	}

	private final ThumbnailRequest parent;
}
