/*
 * Ends a drag for another seek-bar listener on SeekBarController's behalf. It first replays the
 * controller's recorded progress through ProgressNotifier.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.SeekBar;

import unnamed.NNFunction1;
import unnamed.NoValue;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class StopTrackingNotifier extends NNFunction1 implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public StopTrackingNotifier(SeekBarController parent, SeekBar seekBar) {
		this.parent = parent;
		this.seekBar = seekBar;
	}

	@Override
	public Object apply(Object o) {
		final SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) o;
		/* 最後に指定された進捗位置を通知してから停止を通知する */
		parent.getProgress()
		.foreach(new ProgressNotifier(this, listener));
		// Cleared after the replay, so a later stop replays no value left over from an earlier
		// drag.
		parent.setProgress(NoValue.MODULE$);
		listener.onStopTrackingTouch(seekBar);
		return UnitValue.UNIT;
	}

	private final SeekBarController parent;
	public final SeekBar seekBar;
}
