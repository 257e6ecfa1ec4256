/*
 * Reports a progress value to another seek-bar listener as a change on the stop notifier's seek
 * bar. The int entry point and the boxed one, which unboxes first, both end in apply$mcVI$sp.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.SeekBar;

import unnamed.Boxing;
import unnamed.NNFunction1Int;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public final class ProgressNotifier extends NNFunction1Int implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public ProgressNotifier(StopTrackingNotifier parent, SeekBar.OnSeekBarChangeListener listener) {
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void applyValue(int progress) {
		apply$mcVI$sp(progress);
	}

	@Override
	public Object apply(Object o) {
		apply$mcVI$sp(Boxing.unboxToInt(o));
		return UnitValue.UNIT;
	}

	@Override
	public void apply$mcVI$sp(int progress) {
		// fromUser is passed as true. A listener that ignores changes not made by the user, as
		// SeekBarController does, would otherwise drop this value.
		listener.onProgressChanged(parent.seekBar, progress, true);
	}

	private final StopTrackingNotifier parent;
	private final SeekBar.OnSeekBarChangeListener listener;
}
