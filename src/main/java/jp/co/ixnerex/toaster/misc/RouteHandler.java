/*
 * Receives the parsed page map from BrowserRouter.handleUri, gets the built URI from the host's
 * loadPage and passes an IntentLauncher, carrying this handler and the page, to its f. It keeps
 * the incoming extras for that launcher.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;

import unnamed.amf;
import unnamed.azw;
import unnamed.bml;
import unnamed.bnb;

public final
class RouteHandler
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final BrowserRouter host;
	public final Bundle extras;

	public RouteHandler(BrowserRouter host, Bundle extras)
	{
		if (host == null) {
			throw new NullPointerException();
		}
		this.host = host;
		this.extras = extras;
	}

	public BrowserRouter getHost()
	{
		return host;
	}

	@Override
	public Object apply(Object page)
	{
		this.host.loadPage((azw) page).f(new IntentLauncher(this, (azw) page));
		return bnb.a;
	}
}
