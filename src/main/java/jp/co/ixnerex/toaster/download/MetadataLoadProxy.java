package jp.co.ixnerex.toaster.download;

import unnamed.MetadataSource;
import unnamed.ait;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;

/**
 * Holds the metadata cache and the state that receives load results.
 */
public final class MetadataLoadProxy {
	public final MetadataSource cache;
	private ala state;

	public MetadataLoadProxy(MetadataSource cache) {

		this.cache = cache;
		// reset() returns to this initial value, dropping the callback.
		this.state = akz.MODULE$;

	}

	public final void reset() {

		state = akz.MODULE$;

	}

	public final void setState(DownloadCallback callback) {

		state = alb.a(callback);

	}

	/**
	 * Every result goes through the current state, wrapped with its target.
	 */
	public final void deliverResult(DownloadTarget target, ait result) {

		state.f(new ResultDispatcher(target, result));

	}

}
