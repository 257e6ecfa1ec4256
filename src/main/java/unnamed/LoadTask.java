/*
 * Runs ContentLoader.tryOpen on a background thread and hands its result to onLoaded on the main
 * thread.
 */
package unnamed;

import android.os.AsyncTask;

/** Opens a ContentLoader's source off the main thread and reports on it. */
final class LoadTask extends AsyncTask<ContentLoader, Void, LoadResult> {
	private final ContentLoader loader;

	LoadTask(ContentLoader loader) {
		this.loader = loader;
	}

	@Override
	protected LoadResult doInBackground(ContentLoader... loaders) {
		// Uses the loader given to the constructor; the arguments passed to execute are not read.
		return this.loader.tryOpen();
	}

	@Override
	protected void onPostExecute(LoadResult result) {
		this.loader.onLoaded(result);
	}
}
