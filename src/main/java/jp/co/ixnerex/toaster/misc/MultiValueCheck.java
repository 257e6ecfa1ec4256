/*
 * Filter for KeyValueParser over (element, (key, value part)) entries; a null entry or a null pair
 * throws akx.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.akx;
import unnamed.all;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final
class MultiValueCheck
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	// Keeps entries whose value part holds more than the leading '='.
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
		// Example: "k=v" gives "=v", of length 2, and is kept; "k=" gives "=" and "k" gives "",
		// and both are dropped.
		return 1 < all.a((String) pair.c()).s();
	}
}
