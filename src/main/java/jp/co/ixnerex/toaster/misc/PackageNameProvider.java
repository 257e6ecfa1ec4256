/*
 * Supplies this app's package name from the router's Context on each apply call; IntentLauncher
 * passes it to appId.a when choosing the EXTRA_APPLICATION_ID value.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bmg;

public final
class PackageNameProvider
	extends bmg
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final BrowserRouter host;

	public PackageNameProvider(BrowserRouter host)
	{
		if (host == null) {
			throw new NullPointerException();
		}
		this.host = host;
	}

	@Override
	public Object apply()
	{
		return this.host.context.getPackageName();
	}
}
