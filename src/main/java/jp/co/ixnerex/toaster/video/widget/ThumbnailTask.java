/*
 * Fetches one frame, at the holder's time, for a ThumbnailRequest and then passes a non-null
 * bitmap to BitmapPoster. A failed fetch is logged as a warning and gives a null result. Every run
 * lowers the throttler's running-task count by one in finally, whether the fetch succeeded or not.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.graphics.Bitmap;

import unnamed.Catcher;
import unnamed.Failed;
import unnamed.Maybes;
import unnamed.akx;
import unnamed.ait;
import unnamed.SimpleAsyncTask;
import unnamed.Succeeded;

public final class ThumbnailTask extends SimpleAsyncTask {
	private final ThumbnailHolder holder;

	public ThumbnailTask(ThumbnailHolder holder) {
		this.holder = holder;
	}

	public final Bitmap doInBackground1(ThumbnailRequest req) {
		Bitmap image;
		try {
			final int timeMillis = holder.timeMillis;
			// catchAll().either turns any exception from the fetch into a Failed outcome, so the
			// exception does not escape.
			ait outcome = Catcher.catchAll().either(new FrameFetcher(req, timeMillis));
			if (outcome instanceof Succeeded) {
				image = (Bitmap) ((Succeeded) outcome).value;
			} else {
				if (!(outcome instanceof Failed)) {
					throw new akx(outcome);
				}
				req.getLogger().w("failed to fetch a frame: ", ((Failed) outcome).value);
				image = null;
			}
		} finally {
			ProgressThrottler.MODULE$.addRunningTasks(-1);
		}
		return image;
	}

	@Override
	public final Object doInBackground1(Object o) {
		return doInBackground1((ThumbnailRequest) o);
	}

	public final void onPostExecute(Bitmap image) {
		// A null image from a failed fetch leaves the view unchanged.
		Maybes.of(image).foreach(new BitmapPoster(holder));
	}

	@Override
	public final void onPostExecute(Object o) {
		onPostExecute((Bitmap) o);
	}
}
