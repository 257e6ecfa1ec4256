/*
 * Decides whether the screen is small enough and shows the SUPPORT_SCREEN_MAXIMUM_DP dialog when
 * it is not. fitsScreen reads a string array resource and turns its number items into dp limits
 * through DimensionParser. It wraps these limits with the label in a ScreenSizeSpec, which tests
 * the display metrics. When the resource fails the item-count check, no spec is built and the
 * screen counts as fitting.
 */
package jp.co.ixnerex.toaster.misc;

import android.app.Activity;
import android.content.res.Resources;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.DialogId;

import unnamed.adf;
import unnamed.aio;
import unnamed.akx;
import unnamed.akz;
import unnamed.ala;
import unnamed.all;
import unnamed.amg;
import unnamed.avl;
import unnamed.IntOrdering;
import unnamed.blm;
import unnamed.bnc;

public final class ScreenSizeChecker
{
	public static ScreenSizeChecker MODULE$ = null;
	private adf station;
	private volatile int initBits;
	private final int dialogId;

	static {
		new ScreenSizeChecker();
	}

	/**
	 * The constructor is private, so the static initializer makes the only instance and MODULE$
	 * points to it.
	 */
	private ScreenSizeChecker()
	{
		MODULE$ = this;
		dialogId = DialogId.SUPPORT_SCREEN_MAXIMUM_DP.id();
	}

	/**
	 * Double-checked lazy creation under this object's lock; initBits is volatile, so an unlocked
	 * reader sees the bit only after station is stored.
	 */
	public adf station()
	{
		if ((initBits & 1) == 0) {
			synchronized (this) {
				if ((initBits & 1) == 0) {
					station = adf.a("SupportScreenMaximumDpStation", this);
					initBits |= 1;
				}
			}
		}
		return station;
	}

	/**
	 * Returns false after asking the activity to show the dialog; returns true and shows nothing
	 * when the screen fits.
	 */
	public boolean checkAndShowDialog(Activity activity)
	{
		boolean fits;
		if (!fitsScreen(activity.getResources())) {
			activity.showDialog(dialogId);
			fits = false;
		}
		else {
			fits = true;
		}
		return fits;
	}

	public boolean fitsScreen(Resources resources)
	{
		String[] specStrings = resources.getStringArray(R.array.support_screen_maximum_dp);
		ala spec;
		// The resource holds two dp limits followed by a label.
		if (all.b((Object[]) specStrings).s() < 3) {
			spec = akz.MODULE$;
		}
		else {
			station();
			all.b((Object[]) specStrings).a(", ");
			// The label at index 2 is passed on separately, while the items from c_(2) go through
			// DimensionParser into an int array.
			avl dimensions = all.b((Object[]) all.b((Object[]) specStrings).c_(2));
			int[] sizes = (int[]) dimensions.b(new DimensionParser(), aio.a(blm.MODULE$.e()));
			int minDp = bnc.e(all.b(sizes).a(IntOrdering.MODULE$));
			int maxDp = bnc.e(all.b(sizes).b(IntOrdering.MODULE$));
			spec = new amg(new ScreenSizeSpec(minDp, maxDp, specStrings[2]));
		}
		boolean fits;
		// Any spec other than None must be a Some holding a ScreenSizeSpec; anything else
		// throws a MatchError.
		if (akz.MODULE$ == null ? spec == null : akz.MODULE$.equals(spec)) {
			fits = true;
		}
		else {
			if (!(spec instanceof amg)) {
				throw new akx(spec);
			}
			fits = ((ScreenSizeSpec) ((amg) spec).a).fitsIn(resources.getDisplayMetrics());
		}
		return fits;
	}
}
