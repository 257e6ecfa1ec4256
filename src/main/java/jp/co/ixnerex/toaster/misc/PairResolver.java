/*
 * Second stage of KeyValueParser: unpacks (element, (key, value part)), throwing akx on a null
 * entry or pair, and searches BrowserConstants.getPackageQuery for the key with
 * StringEqualsPredicate.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.akx;
import unnamed.alb;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final
class PairResolver
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	// Accepts only known keys and maps them to their converted value.
	@Override
	public Object apply(Object x)
	{
		amk entry = (amk) x;
		if (entry == null) {
			throw new akx(entry);
		}
		amk pair = (amk) entry.c();
		if (pair == null) {
			throw new akx(entry);
		}
		String rawValue = (String) pair.c();
		String key = (String) pair.b();
		// The raw value still begins with '=' here; PrefixedKeyLookup removes it before decoding.
		return alb.a(
			BrowserConstants.MODULE$.getPackageQuery()
				.d(
					new StringEqualsPredicate(key))
				.a(
					new PrefixedKeyLookup(rawValue)));
	}
}
