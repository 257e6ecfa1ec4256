/*
 * Converts a pixel count to dp by dividing it by DisplayMetrics.density; all three entry points
 * end in apply$mcFI$sp. Example: 1080 px at density 3.0 gives 360.0 dp.
 */
package jp.co.ixnerex.toaster.misc;

import android.util.DisplayMetrics;

import unnamed.amf;
import unnamed.bmm;
import unnamed.bnc;

public final
class PixelToDpConverter
	extends bmm
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final DisplayMetrics metrics;

	public PixelToDpConverter(DisplayMetrics metrics)
	{
		this.metrics = metrics;
	}

	@Override
	public Object apply(Object pixel)
	{
		return this.apply$mcFI$sp(bnc.e(pixel));
	}

	@Override
	public float a(int pixel)
	{
		return apply$mcFI$sp(pixel);
	}

	@Override
	public float apply$mcFI$sp(int pixel)
	{
		return pixel / metrics.density;
	}
}
