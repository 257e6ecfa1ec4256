/*
 * Builds the final URI from the page's browse_url. buildUpon keeps the base URL's own query,
 * QueryParamsAppender instances sharing one Uri.Builder add parameters, and build runs last.
 */
package jp.co.ixnerex.toaster.misc;

import android.net.Uri;

import unnamed.amf;
import unnamed.azw;
import unnamed.bml;

public final class UriBuilderFunction
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;
	private final BrowserRouter host;
	public final azw page;

	public UriBuilderFunction(BrowserRouter host, azw page)
	{
		if (host == null) {
			throw new NullPointerException();
		}
		this.host = host;
		this.page = page;
	}

	public BrowserRouter getHost()
	{
		return host;
	}

	@Override
	public Object apply(Object baseUri)
	{
		Uri.Builder builder =
		Uri.parse((String) baseUri).buildUpon();
		// The appender holds this builder, so the parameters it appends land in the URI built
		// below.
		QueryKeys.MODULE$.f()
				.a(
					new QueryParamsAppender(this, builder));
		return builder.build();
	}
}
