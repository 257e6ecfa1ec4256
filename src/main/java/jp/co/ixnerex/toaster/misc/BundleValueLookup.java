/*
 * Combines a Bundle key, via all.c, with the value Bundle.get returns for it;
 * BrowserRouter.handleUri uses it to log extras.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

public final
class BundleValueLookup
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final Bundle bundle;

	public BundleValueLookup(Bundle bundle)
	{
		this.bundle = bundle;
	}

	@Override
	public Object apply(Object key)
	{
		return all.c((String)key).a(bundle.get((String)key));
	}
}
