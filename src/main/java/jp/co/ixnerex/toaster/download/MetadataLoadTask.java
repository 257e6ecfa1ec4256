/*
 * Loads content metadata for one URL off the main thread and hands the outcome to the proxy for
 * its target. doInBackground1 runs a MetadataLoader through bow.a().b. onPostExecute puts an ame
 * result into the proxy cache through MetadataRefresher, then delivers either outcome.
 */
package jp.co.ixnerex.toaster.download;

import android.content.Context;
import android.net.Uri;

import unnamed.SimpleAsyncTask;
import unnamed.ait;
import unnamed.aiu;
import unnamed.ajp;
import unnamed.akv;
import unnamed.akx;
import unnamed.ame;
import unnamed.bow;

public final class MetadataLoadTask extends SimpleAsyncTask {
	private final MetadataLoadProxy proxy;
	private final DownloadTarget target;
	public final String url;
	public final Context appContext;

	public MetadataLoadTask(MetadataLoadProxy proxy, DownloadTarget target, String url, Context appContext) {

		this.proxy = proxy;
		this.target = target;
		this.url = url;
		this.appContext = appContext;

	}

	public final ait doInBackground1(Uri params) {

		return bow.a().b(new MetadataLoader(this, params));

	}

	@Override
	public final Object doInBackground1(Object params) {

		return doInBackground1((Uri) params);

	}

	public final MetadataLoadProxy getProxy() {

		return proxy;

	}

	public final void onPostExecute(ait result) {

		aiu wrapper = new aiu(result);
		ajp refresher = new MetadataRefresher(this);
		ait value = wrapper.a;
		// Left results are not cached. Right results are stored under url, which startDownload checks
		// before starting a new task.
		if (value instanceof akv) {
		} else if (value instanceof ame) {
			refresher.apply(((ame) value).a);
		} else {
			// A result that is neither akv nor ame throws here, before anything is delivered.
			throw new akx(value);
		}
		// Delivery comes after caching and for both outcomes, so any code reached from the
		// callback already sees the cache filled.
		proxy.deliverResult(target, result);

	}

	@Override
	public final void onPostExecute(Object result) {

		onPostExecute((ait) result);

	}

}
