package jp.co.ixnerex.toaster.download;

import unnamed.MetadataSource;
import unnamed.ait;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;

/**
 * Holds the metadata cache and the callback (if any) that receives load results.
 */
public final class MetadataLoadProxy {
	public final MetadataSource cache;
	private ala callback;

	public MetadataLoadProxy(MetadataSource cache) {

		this.cache = cache;
		// reset() returns to this initial value, dropping the callback.
		this.callback = akz.MODULE$;

	}

	public final void reset() {

		callback = akz.MODULE$;

	}

	public final void setCallback(DownloadCallback callback) {

		this.callback = alb.a(callback);

	}

	/**
	 * Every result goes to the current callback, if any, wrapped with its target.
	 */
	public final void deliverResult(DownloadTarget target, ait result) {

		callback.f(new ResultDispatcher(target, result));

	}

}
