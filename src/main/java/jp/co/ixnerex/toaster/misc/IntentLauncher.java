/*
 * Starts an ACTION_VIEW activity for a built URI, aimed at the page's browser_package when one is
 * given, with an EXTRA_APPLICATION_ID from the incoming extras or this app's package name.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import jp.co.ixnerex.toolbox.scala.content.ContentImplicits;
import jp.co.ixnerex.toolbox.scala.content.RichContext;

import unnamed.akx;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.amf;
import unnamed.amg;
import unnamed.azw;
import unnamed.bml;
import unnamed.bnb;

public final
class IntentLauncher
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final RouteHandler route;
	private final azw page;

	public IntentLauncher(RouteHandler route, azw page)
	{
		if (route == null) {
			throw new NullPointerException();
		}
		this.route = route;
		this.page = page;
	}

	@Override
	public Object apply(Object uri)
	{
		this.route.getHost().getStation();
		((Uri)uri).toString();
		ala browserPackage = page.b(BrowserConstants.MODULE$.getBrowserPackageKey());
		// If launching in the requested browser fails, retry without a target package.
		do {
			RichContext richContext = ContentImplicits.richContext(
				this.route.getHost().context);
			BrowserRouter host = this.route.getHost();
			Bundle extras = this.route.extras;
			Intent intent = new Intent(Intent.ACTION_VIEW, (Uri)uri);
			// The id starts from the extras, which may be null, read through BrowserAppIdExtractor
			// and so normalized for com.android.browser names.
			ala appId = alb.a(extras).b(
				new BrowserAppIdExtractor());
			if (!akz.MODULE$.equals(browserPackage)) {
				// Any value other than akz.MODULE$ must be an amg holding the package name;
				// anything else throws akx.
				if (browserPackage instanceof amg) {
					String packageName = (String) ((amg)browserPackage).a;
					intent.setPackage(packageName);
					// appId.c receives a test that compares each id with the target package name.
					appId = appId.c(
						new StringEqualsFilter(packageName));
				}
				else {
					throw new akx(browserPackage);
				}
			}
			// PackageNameProvider is given to appId.a to produce the extra's value. The loop ends
			// with bnb.a when the start succeeds or browserPackage.d() is false; otherwise the
			// package is cleared and the same URI and extras are tried again.
			if (richContext.tryStartActivity(
				intent.putExtra(Browser.EXTRA_APPLICATION_ID, (String) appId
					.a(
						new PackageNameProvider(host))))
				|| !browserPackage.d()) {
				return bnb.a;
			}
			else {
				browserPackage = akz.MODULE$;
			}
		} while (true);
	}
}
