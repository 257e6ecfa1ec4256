/*
 * Maps a QueryKeys key to its toString text, for the query set that BrowserConstants builds.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bml;

public final class ToStringMapper
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object key)
	{
		return ((ajd) key).toString();
	}
}
