package jp.co.ixnerex.toaster.misc;

import unnamed.all;
import unnamed.blg;
import unnamed.bll;

public class ResourceWrapper
	extends RuntimeClassHolder
{
	/**
	 * The class tag must be a blg (Manifest), or the cast throws ClassCastException.
	 */
	public ResourceWrapper(bll classTag)
	{
		super(((blg) all.b(classTag)).a());
	}
}
