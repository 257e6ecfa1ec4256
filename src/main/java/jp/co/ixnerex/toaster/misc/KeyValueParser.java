/*
 * Parses an encoded query such as "browser_package=p;browse_url=u" into the page map. It splits on
 * ';', pairs each element with its split at the first '=', filters with MultiValueCheck, resolves
 * keys with PairResolver, then builds a map from the entries.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.aio;
import unnamed.all;
import unnamed.amf;
import unnamed.amk;
import unnamed.avl;
import unnamed.axc;
import unnamed.azw;
import unnamed.azx;
import unnamed.blg;
import unnamed.blh;
import unnamed.bmf;
import unnamed.bml;

public final
class KeyValueParser
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object encodedQuery)
	{
		String query = (String) encodedQuery;
		// Only ';' separates elements, so "a=1&b=2" stays one element with key a and value part
		// "=1&b=2".
		avl elements = all.b((Object[]) query.split(";"));
		blg elementTag = blh.b(String.class);
		blg keyTag = blh.b(String.class);
		bmf[] pairArgs = new bmf[] { blh.b(String.class) };
		bmf[] entryArgs = new bmf[] { blh.a(amk.class, keyTag, all.a((Object[]) pairArgs)) };
		axc withValues = all.b((Object[]) elements
			.b(
				new PairParser(),
				aio.a(blh.a(amk.class, elementTag, all.a((Object[]) entryArgs)))))
			.g(new MultiValueCheck());
		blg resultKeyTag = blh.b(String.class);
		bmf[] resultArgs = new bmf[] { blh.b(String.class) };
		amk[] entries = (amk[]) withValues.c(
			new PairResolver(),
			aio.a(blh.a(amk.class, resultKeyTag, all.a((Object[]) resultArgs))));
		// RouteHandler and loadPage read browse_url and browser_package from the map built here.
		azx mapFactory = all.MODULE$.a();
		return (azw) mapFactory.a(all.a((Object[]) entries));
	}
}
