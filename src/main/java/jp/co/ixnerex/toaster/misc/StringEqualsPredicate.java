/*
 * The same null-safe equality test as StringEqualsFilter; PairResolver uses it to find a parsed
 * key among the keys of BrowserConstants' package query.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bml;

public final class StringEqualsPredicate
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;
	private final String expected;

	public StringEqualsPredicate(String expected)
	{
		this.expected = expected;
	}

	@Override
	public Object apply(Object actual)
	{
		return ((actual == null) ?
			expected == null :
			actual.equals(expected));
	}
}
