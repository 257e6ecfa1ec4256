/*
 * Holds fixed routing keys in one instance that the static initializer creates and the constructor
 * publishes through MODULE$. The about path, the two page keys and a query set are fixed once and
 * are read through getters.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.atp;
import unnamed.azg;
import unnamed.azh;

public final class BrowserConstants
{
	public static BrowserConstants MODULE$ = null;
	private final String aboutPath;
	private final String browseUrlKey;
	private final String browserPackageKey;
	private final atp packageQuery;

	static {
		new BrowserConstants();
	}

	public BrowserConstants()
	{
		MODULE$ = this;
		aboutPath = "/about/";
		browseUrlKey = "browse_url";
		browserPackageKey = "browser_package";
		// Starts from QueryKeys.MODULE$.f() mapped through ToStringMapper, then adds
		// browser_package and browse_url through e.
		packageQuery = ((azg) QueryKeys.MODULE$.f()
			.u()
			.b(
				new ToStringMapper(),
				azh.MODULE$
					.a()))
			.e(browserPackageKey)
			.e(browseUrlKey);
	}

	public String getAboutPath()
	{
		return aboutPath;
	}

	public String getBrowseUrlKey()
	{
		return browseUrlKey;
	}

	public String getBrowserPackageKey()
	{
		return browserPackageKey;
	}

	public atp getPackageQuery()
	{
		return packageQuery;
	}
}
