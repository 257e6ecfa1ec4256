package jp.co.ixnerex.toaster.download;

import unnamed.ContentMetadata;
import unnamed.ait;
import unnamed.akv;
import unnamed.akx;
import unnamed.ame;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Applied to the callback: Left leads to onFailure with its payload, Right leads to onLoaded. Any
 * other type throws.
 */
public final class ResultDispatcher extends bml implements amf {
	public static final long serialVersionUID = 0L;
	private final DownloadTarget target;
	private final ait result;

	public ResultDispatcher(DownloadTarget target, ait result) {

		this.target = target;
		this.result = result;

	}

	@Override
	public final Object apply(Object o) {

		DownloadCallback callback = (DownloadCallback) o;
		ait value = result;
		if (value instanceof akv) {
			// The target is not passed on failure.
			callback.onFailure((Throwable) ((akv) value).a);
		} else if (value instanceof ame) {
			callback.onLoaded(target, (ContentMetadata) ((ame) value).a);
		} else {
			throw new akx(value);
		}
		return bnb.a;

	}

}
