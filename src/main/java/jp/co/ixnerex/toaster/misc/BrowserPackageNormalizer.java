/*
 * Collapses any name with the prefix com.android.browser, e.g. com.android.browser.beta, to
 * exactly com.android.browser; other names pass through toString unchanged.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bml;

public final class BrowserPackageNormalizer
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object packageName)
	{
		return (
			packageName.toString().startsWith("com.android.browser")
		) ?
		"com.android.browser" :
		packageName.toString();
	}
}
