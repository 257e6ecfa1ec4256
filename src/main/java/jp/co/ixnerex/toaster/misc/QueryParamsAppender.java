/*
 * Called through QueryKeys.MODULE$.f().a from UriBuilderFunction: it looks up each key's toString
 * in the page map and hands the result's f a QueryParamAppender for that key. Its builder is the
 * one UriBuilderFunction creates and builds afterwards.
 */
package jp.co.ixnerex.toaster.misc;

import android.net.Uri;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class QueryParamsAppender
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;
	private final UriBuilderFunction parent;
	public final Uri.Builder builder;

	public QueryParamsAppender(UriBuilderFunction parent, Uri.Builder builder)
	{
		if (parent == null) {
			throw new NullPointerException();
		}
		this.parent = parent;
		this.builder = builder;
	}

	public UriBuilderFunction getParent()
	{
		return parent;
	}

	@Override
	public Object apply(Object key)
	{
		this.parent.page.b(
			((ajd)key).toString())
				.f(
					new QueryParamAppender(this, (ajd)key));
		return bnb.a;
	}
}
