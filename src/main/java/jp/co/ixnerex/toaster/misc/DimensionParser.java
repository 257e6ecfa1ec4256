/*
 * Turns one dp string from the screen-size resource into the value that ScreenSizeChecker collects
 * into its int array.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

public final class DimensionParser
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object dimension)
	{
		return all.a((String)dimension).P();
	}
}
