/*
 * Reads Browser.EXTRA_APPLICATION_ID from a Bundle argument, wraps it with alb.a and passes
 * BrowserPackageNormalizer to the result's a method.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;
import android.provider.Browser;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;

public final
class BrowserAppIdExtractor
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object extra)
	{
		return alb.a(((Bundle)extra).get(Browser.EXTRA_APPLICATION_ID))
			.a(
				new BrowserPackageNormalizer());
	}
}
