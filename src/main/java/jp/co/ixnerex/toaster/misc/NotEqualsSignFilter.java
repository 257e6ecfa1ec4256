package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnc;

/**
 * True for every character except '=', so the scan stops at the first '='.
 */
public final
class NotEqualsSignFilter
	extends bml
	implements amf
{
	public static final long serialVersionUID = 0L;

	@Override
	public Object apply(Object c)
	{
		return bnc.b(c) != '=';
	}
}
