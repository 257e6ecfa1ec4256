/*
 * One instance, created by the static initializer and published through MODULE$, holds four keys.
 * Each key is made by the inherited a method from its name prefixed with "query_", e.g.
 * "query_versionCode". BrowserRouter.resolveQueryValue matches against these keys, and
 * UriBuilderFunction passes its appender to f().
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.aiv;
import unnamed.ajd;
import unnamed.bia;

public final
class QueryKeys
	extends aiv
{
	public static QueryKeys MODULE$ = null;
	private final ajd PackageName;
	private final ajd VersionName;
	private final ajd VersionCode;
	private final ajd AppElement;

	static {
		new QueryKeys();
	}

	public QueryKeys()
	{
		MODULE$ = this;
		PackageName = buildKey("packageName");
		VersionName = buildKey("versionName");
		VersionCode = buildKey("versionCode");
		AppElement = buildKey("appElement");
	}

	private ajd buildKey(String name)
	{
		return a(new bia().g("query_").g(name).toString());
	}

	public ajd AppElement()
	{
		return AppElement;
	}

	public ajd PackageName()
	{
		return PackageName;
	}

	public ajd VersionCode()
	{
		return VersionCode;
	}

	public ajd VersionName()
	{
		return VersionName;
	}
}
