package jp.co.ixnerex.toaster.misc;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;
import unnamed.UrlDecoder;

public final
class PrefixedKeyLookup
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final String rawValue;

	public PrefixedKeyLookup(String rawValue)
	{
		this.rawValue = rawValue;
	}

	// Pairs the key with the value after its leading '='.
	@Override
	public Object apply(Object key)
	{
		// Example: raw value "=abc" is cut to "abc" before it is URL-decoded.
		return (all.c((String) key)
			.a(UrlDecoder.INSTANCE.decode((String) all.a(rawValue).b(1))));
	}
}
