/*
 * Appends one query parameter to the Uri.Builder held by its QueryParamsAppender: the name it
 * receives, with the value that BrowserRouter.resolveQueryValue gives for the stored key. The
 * builder changes in place, so parameters appear in call order.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.ajd;
import unnamed.amf;
import unnamed.bml;

public final class QueryParamAppender
		extends bml
		implements amf
{
	public static final long serialVersionUID = 0L;
	private final QueryParamsAppender parent;
	private final ajd queryKey;

	public QueryParamAppender(QueryParamsAppender parent, ajd queryKey)
	{
		if (parent == null) {
			throw new NullPointerException();
		}
		this.parent = parent;
		this.queryKey = queryKey;
	}

	@Override
	public Object apply(Object name)
	{
		return this.parent.builder.appendQueryParameter(
				(String)name,
				this.parent.getParent().getHost().resolveQueryValue(queryKey));
	}
}
