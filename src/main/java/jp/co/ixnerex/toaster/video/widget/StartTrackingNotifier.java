/*
 * Forwards the start of a drag on the given seek bar to another OnSeekBarChangeListener.
 * SeekBarController applies it to the listener it reads through ControllerReflector.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.SeekBar;

import unnamed.NNFunction1;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class StartTrackingNotifier extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public StartTrackingNotifier(SeekBar seekBar) {
		this.seekBar = seekBar;
	}

	@Override
	public Object apply(Object o) {
		final SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) o;
		listener.onStartTrackingTouch(seekBar);
		return UnitValue.UNIT;
	}

	private final SeekBar seekBar;
}
