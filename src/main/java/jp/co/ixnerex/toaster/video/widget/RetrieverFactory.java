package jp.co.ixnerex.toaster.video.widget;

import android.media.MediaMetadataRetriever;

import unnamed.NNFunction0;
import unnamed.SerializableMarker;

/**
 * MediaMetadataRetriever を生成し、データソースを設定する。
 */
public final class RetrieverFactory extends NNFunction0 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public RetrieverFactory(ThumbnailRequest parent) {
		this.parent = parent;
	}

	@Override
	public Object apply() {
		// Each retriever gets its data source immediately. The setDataSource call is timed under
		// that label.
		final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			Stopwatch.measure(new DataSourceLogger(parent), "setDataSource",
				new DataSourceSetter(parent, retriever));
		} catch (RuntimeException e) {
			// A retriever without its data source is released here, as no caller gets it.
			parent.release(retriever);
			throw e;
		}
		return retriever;
	}

	private final ThumbnailRequest parent;
}
