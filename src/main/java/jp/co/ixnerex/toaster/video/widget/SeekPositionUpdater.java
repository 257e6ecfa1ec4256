/*
 * Converts a seek-bar progress into a playback time from the player's duration and passes that
 * time to SeekBarController.seekTo.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;
import android.widget.SeekBar;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class SeekPositionUpdater extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public SeekPositionUpdater(SeekBarController parent, SeekBar seekBar, int progress) {
		this.parent = parent;
		this.seekBar = seekBar;
		this.progress = progress;
	}

	@Override
	public Object apply(Object o) {
		final MediaController.MediaPlayerControl field = (MediaController.MediaPlayerControl) o;
		// The long cast lets the multiplication run before the division without int overflow.
		// Example: duration 600000, progress 250 and max 1000 give 150000. getMax() must be above
		// zero.
		parent.seekTo((int) (
			field.getDuration() * (long) progress / seekBar.getMax()));
		return UnitValue.UNIT;
	}

	private final SeekBarController parent;
	private final SeekBar seekBar;
	private final int progress;
}
