package jp.co.ixnerex.toaster.misc;

import unnamed.akx;
import unnamed.all;
import unnamed.amf;
import unnamed.amk;
import unnamed.amm;
import unnamed.bml;

public final
class PairParser
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	// Splits an element at its first '=' and pairs the element with both parts.
	@Override
	public Object apply(Object queryElement)
	{
		String element = (String) queryElement;
		// Example: "a=b=c" splits into "a" and "=b=c", with the '=' kept in the value part.
		amk split = all.a(element).b_(
			new NotEqualsSignFilter());
		if (split == null) {
			throw new akx(split);
		}
		amm parts = new amm(
			split, split.b(),
			split.c());
		amk pair = (amk) parts.b();
		parts.c();
		parts.d();
		return new amk(element, pair);
	}
}
