/*
 * Routes an incoming URI string to a browser launch. handleUri logs any extras, and only for the
 * about path it hands the encoded query to KeyValueParser and the result to RouteHandler.
 * RouteHandler calls loadPage, whose UriBuilderFunction appends query parameters valued by
 * resolveQueryValue, and IntentLauncher then starts the view intent.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import jp.co.ixnerex.toaster.model.UserAgentProvider;

import unnamed.adf;
import unnamed.ajd;
import unnamed.akx;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.apc;
import unnamed.aso;
import unnamed.ave;
import unnamed.axh;
import unnamed.azw;
import unnamed.bad;
import unnamed.bag;
import unnamed.bhs;
import unnamed.bia;

public final class BrowserRouter
{
	private PackageInfo packageInfo;
	/**
	 * Bit 1 marks packageInfo as loaded; volatile so the unlocked first check sees the bit only
	 * after the field is written inside the lock.
	 */
	private volatile int initBits;
	public final Context context;
	private final adf station;

	public BrowserRouter(Context context)
	{
		this.context = context;
		station = adf.a(this);
	}

	/**
	 * Double-checked lazy load: the first caller asks PackageManager under the lock and later
	 * calls reuse the cached object. Any exception, such as NameNotFoundException, is rethrown
	 * unchecked through sneakyThrow.
	 */
	private PackageInfo packageInfo()
	{
		try {
			if ((initBits & 1) == 0) {
				synchronized (this) {
					if ((initBits & 1) == 0) {
						packageInfo = context.getPackageManager().getPackageInfo(
							context.getPackageName(),
							0);
						initBits |= 1;
					}
				}
			}
			return packageInfo;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public adf getStation()
	{
		return station;
	}

	/**
	 * Looks up browse_url in the page and passes UriBuilderFunction to the lookup's a method,
	 * which turns a base URL into one carrying the query parameters the page names.
	 */
	public ala loadPage(azw page)
	{
		page.a("\n");
		return page.b(BrowserConstants.MODULE$.getBrowseUrlKey()).a(
			new UriBuilderFunction(this, page));
	}

	/**
	 * Package name, version name, version code as decimal text, or user agent; any key other than
	 * these four throws a MatchError.
	 */
	public String resolveQueryValue(ajd key)
	{
		String value = null;
		if (QueryKeys.MODULE$.PackageName() == null ? key == null : QueryKeys.MODULE$.PackageName().equals(
			key)) {
			value = context.getPackageName();
		}
		else {
			if (QueryKeys.MODULE$.VersionName() == null ? key == null : QueryKeys.MODULE$.VersionName().equals(
				key)) {
				value = packageInfo().versionName;
			}
			else {
				if (QueryKeys.MODULE$.VersionCode() == null ? key == null : QueryKeys.MODULE$.VersionCode().equals(
					key)) {
					value = Integer.valueOf(packageInfo().versionCode).toString();
				}
				else {
					if (QueryKeys.MODULE$.AppElement() == null ? key == null : QueryKeys.MODULE$.AppElement().equals(
						key)) {
						value = new UserAgentProvider(context).getUserAgent();
					}
					else {
						throw new akx(key);
					}
				}
			}
		}
		return value;
	}

	public void handleUri(String uriString, Bundle extra)
	{
		// extra may be null, which skips the log and gives RouteHandler null extras; otherwise a
		// message starting with "extra: " is made from the extras' keys mapped through
		// BundleValueLookup, and its text goes to station.b.
		if (extra != null) {
			bia message = new bia().g("extra: ");
			bad mapFactory = (bad) all.MODULE$.a().a(bag.MODULE$);
			ave keys = aso.a(extra.keySet()).a();
			station.b(
				message.g(
					mapFactory.a((apc) keys.b(
						new BundleValueLookup(extra),
						new axh(bhs.MODULE$))).a("\n")).toString());
		}
		Uri uri = Uri.parse(uriString);
		String aboutPath = BrowserConstants.MODULE$.getAboutPath();
		String path = uri.getPath();
		ala query;
		// Exact match, so "/about" without the trailing slash does not count; any other path
		// leaves query as None.
		if (aboutPath == null ? path == null : aboutPath.equals(path)) {
			// The query stays encoded here; each value is URL-decoded later by PrefixedKeyLookup
			// after its leading '=' is cut.
			query = alb.a(
				uri.getEncodedQuery()).a(
				new KeyValueParser());
		}
		else {
			query = akz.MODULE$;
		}
		query
			.f(
				new RouteHandler(this, extra));
	}

	/**
	 * Rethrows any Throwable unwrapped; the unchecked cast lets checked exceptions escape without
	 * a throws clause, and the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
		throws T
	{
		throw (T) t;
	}
}
