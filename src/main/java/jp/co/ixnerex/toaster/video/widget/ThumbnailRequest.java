/*
 * Holds the video URI and the User-Agent label used for frame extraction. It also holds a logger
 * and a RetrieverPool. The pool's factory creates retrievers with that source and header, and its
 * releaser frees them through release(). The pool, the factory and the releaser all refer back to
 * this instance.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import unnamed.TagLogger;

public final class ThumbnailRequest {
	public ThumbnailRequest(Uri uri, String label) {
		this.uri = uri;
		this.label = label;
		this.logger = TagLogger.create("NailRetriever", this);
		retrieverPool = new RetrieverPool(
			new RetrieverReleaser(this),
			new RetrieverFactory(this)
		);
	}

	public final TagLogger getLogger() {
		return logger;
	}

	public final void release(MediaMetadataRetriever retriever) {
		try {
			// Any Throwable from release(), checked or not, is rethrown unchanged.
			retriever.release();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public final RetrieverPool getRetrieverPool() {
		return retrieverPool;
	}

	/* 検査例外をそのまま再送出する */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final Uri uri;
	public final String label;
	private final TagLogger logger;
	private final RetrieverPool retrieverPool;
}
