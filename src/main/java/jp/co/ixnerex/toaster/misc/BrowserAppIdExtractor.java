package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;

/**
 * Reads the com.android.browser.application_id extra and normalizes it with
 * BrowserPackageNormalizer.
 */
public final
class BrowserAppIdExtractor
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object extra)
	{
		return alb.a(((Bundle)extra).get("com.android.browser.application_id"))
			.a(
				new BrowserPackageNormalizer());
	}
}
