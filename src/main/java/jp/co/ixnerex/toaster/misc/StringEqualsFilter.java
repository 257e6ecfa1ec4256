/*
 * Null-safe equality with one expected string: null matches only null, and otherwise equals
 * decides. IntentLauncher uses it to compare the application id with the target package.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bml;

public final
class StringEqualsFilter
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;
	private final String expected;

	public StringEqualsFilter(String expected)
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
