package jp.co.ixnerex.toaster.misc;

import unnamed.all;
import unnamed.blg;
import unnamed.bll;

public class ResourceWrapper
	extends RuntimeClassHolder
{
	/**
	 * The context must yield a blg, or the cast throws ClassCastException.
	 */
	public ResourceWrapper(bll context)
	{
		super(((blg) all.b(context)).a());
	}
}
