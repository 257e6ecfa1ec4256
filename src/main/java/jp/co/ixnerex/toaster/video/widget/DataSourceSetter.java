/*
 * Points a MediaMetadataRetriever at the request's URI and sends the request label as the
 * User-Agent HTTP header. The three apply entry points all end in apply$mcV$sp, which builds a
 * header map with one entry and converts it to a java.util.Map for setDataSource.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.media.MediaMetadataRetriever;

import java.util.Map;

import unnamed.amk;
import unnamed.MapConverters;
import unnamed.MapFactory;
import unnamed.BaseUnitFunction0;
import unnamed.Predefs;
import unnamed.apc;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

/**
 * User-Agent ヘッダを付けてデータソースを設定する。
 */
public final class DataSourceSetter extends BaseUnitFunction0 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public DataSourceSetter(ThumbnailRequest parent, MediaMetadataRetriever retriever) {
		this.parent = parent;
		this.retriever = retriever;
	}

	@Override
	public Object apply() {
		applyVoid();
		return UnitValue.UNIT;
	}

	@Override
	public void applyVoid() {
		apply$mcV$sp();
	}

	@Override
	public void apply$mcV$sp() {
		MapFactory mapFactory = Predefs.MODULE$.mapFactory();
		amk[] entries = new amk[1];
		entries[0] =
			Predefs.arrowAssoc("User-Agent")
			.to(parent.label);
		apc headers = (apc) mapFactory.build(Predefs.wrapRefArray(entries));
		// The setDataSource(String, Map) overload passes the headers with the request. If it
		// throws, RetrieverFactory releases the retriever and rethrows.
		retriever.setDataSource(
			parent.uri.toString(),
			(Map) MapConverters.decorate(headers).asJava());
	}

	private final ThumbnailRequest parent;
	private final MediaMetadataRetriever retriever;
}
