/*
 * Handles a seek bar. During a user drag it records the latest progress and converts it to a
 * playback time through the player found by ControllerReflector. It then shows that time as text
 * and asks for a thumbnail at that time. The start and stop of tracking are forwarded to the seek
 * listener read through the reflector, and the tracking flag on SeekThumbnails is set in between.
 * The recorded progress is replayed and cleared by StopTrackingNotifier. The ThumbnailRequest is
 * created lazily through resolveRequest for ProgressUpdater.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.SeekBar;

import unnamed.BoundMethod;
import unnamed.blm;
import unnamed.Maybe;
import unnamed.NoValue;
import unnamed.Predefs;
import unnamed.amg;
import unnamed.apc;

/** シークバーの操作を受け、再生時刻の表示とサムネイルを更新する */
public final class SeekBarController implements SeekBar.OnSeekBarChangeListener {
	/** ユーザ操作で最後に指定された進捗位置 */
	private Maybe progress;

	/**
	 * ユーザ操作で最後に指定された進捗位置を得る
	 */
	public Maybe getProgress() {
		return progress;
	}

	public void setProgress(Maybe p) {
		progress = p;
	}

	/**
	 * 指定した位置の時刻を表示し、その位置のサムネイルを要求する
	 */
	public void seekTo(final int progress) {
		try {
			// The time-formatting method is called by reflection on the reflector's target, and
			// its String result is the text the panel shows.
			final BoundMethod stringForTime = controller.getStringForTimeMethod();
			final Object[] args = new Object[1];
			args[0] = Predefs.boxInt(progress);
			final apc wrappedArgs = Predefs.wrapRefArray(args);
			final String message = (String)
				stringForTime.method()
				.invoke(stringForTime.target.instance,
					(Object[]) wrappedArgs.toArray(blm.a(Object.class)));
			thumbnails.getThumbnailPanel()
				.foreach(new PositionTextSetter(message));
			// The image lookup runs only when the panel and its ImageView are present. If either
			// is missing, no thumbnail is requested.
			thumbnails.getThumbnailPanel()
				.flatMap(new ThumbnailImageFinder())
				.foreach(new ProgressUpdater(this, progress));
		} catch (Throwable e) {
			// Any failure from the reflective call, checked or not, is rethrown unchanged.
			throw sneakyThrow(e);
		}
	}

	public SeekBarController(ControllerReflector controller, SeekThumbnails thumbnails) {
		this.controller = controller;
		this.thumbnails = thumbnails;
		progress = NoValue.MODULE$;
		request = NoValue.MODULE$;
	}

	/* from OnSeekBarChangeListener */

	@Override
	public void onProgressChanged(SeekBar seekBar, final int progress,
			boolean fromUser) {
		/* ユーザ操作以外によるイベントは無視する */
		if (!fromUser) {
			return;
		}
		// Recorded before seeking, so that StopTrackingNotifier can replay the last user position
		// to the seek listener.
		this.progress = new amg(progress);
		// Nothing happens while the player field is empty. Otherwise SeekPositionUpdater maps the
		// progress to a time and calls seekTo.
		controller.getPlayerField().get()
			.foreach(new SeekPositionUpdater(this, seekBar, progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		controller
			.getSeekListenerField().get()
			.foreach(new StartTrackingNotifier(seekBar));
		thumbnails.setTracking(true);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		ProgressThrottler.MODULE$.reset();
		thumbnails.setTracking(false);
		// StopTrackingNotifier replays the recorded progress, clears it, and then forwards the
		// stop.
		controller
			.getSeekListenerField().get()
			.foreach(new StopTrackingNotifier(this, seekBar));
	}

	private final ControllerReflector controller;
	public final SeekThumbnails thumbnails;
	private Maybe request;

	public Maybe getRequest() {
		return request;
	}

	public void setRequest(Maybe p) {
		request = p;
	}

	public Maybe resolveRequest() {
		// A missing thumbnail request is made on demand. An empty result is stored too, so the next
		// call tries again.
		return request
			.orElse(new ThumbnailRequestInitializer(this));
	}

	/* 検査例外をそのまま再送出する */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
