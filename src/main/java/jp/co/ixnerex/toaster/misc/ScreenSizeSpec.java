/*
 * Holds short- and long-side dp limits with a label and tests display metrics. fitsIn turns the
 * width and height in pixels into dp with PixelToDpConverter, then compares two values picked with
 * FloatOrdering against the limits.
 */
package jp.co.ixnerex.toaster.misc;

import android.util.DisplayMetrics;

import unnamed.all;
import unnamed.atp;
import unnamed.atq;
import unnamed.bia;
import unnamed.FloatOrdering;
import unnamed.bnc;

public final
class ScreenSizeSpec
{
	private final int maxShortSideDp;
	private final int maxLongSideDp;
	private final String label;

	public ScreenSizeSpec(int maxShortSideDp, int maxLongSideDp, String label)
	{
		this.maxShortSideDp = maxShortSideDp;
		this.maxLongSideDp = maxLongSideDp;
		this.label = label;
		all.c(maxShortSideDp <= maxLongSideDp);
	}

	public boolean fitsIn(DisplayMetrics metrics)
	{
		atp pixels = (atp) atq.MODULE$.a(all.a(new int[] { metrics.widthPixels, metrics.heightPixels }));
		ScreenSizeChecker.MODULE$.station();
		new bia().g("Pixels: ").g(pixels).toString();
		atp dp = (atp) pixels.b(
			new PixelToDpConverter(metrics),
			atq.MODULE$.c());
		ScreenSizeChecker.MODULE$.station();
		new bia().g("DP: ").g(dp).toString();
		// Example: 1080 by 1920 px at density 3.0 gives 360 and 640 dp, both at most the limits
		// 600 and 960, so the check passes whichever value each side takes.
		return bnc.g(dp.a(FloatOrdering.MODULE$)) <= maxShortSideDp &&
			bnc.g(dp.b(FloatOrdering.MODULE$)) <= maxLongSideDp;
	}
}
