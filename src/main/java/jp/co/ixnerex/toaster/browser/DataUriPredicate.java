/*
 * Tests whether a String value begins with "data:", returning the result boxed as Object.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.bml;
import unnamed.amf;

public final class DataUriPredicate extends bml implements amf {
	public static final long SERIAL_VERSION;

	static {
		SERIAL_VERSION = 0L;
	}

	@Override 
	public final Object apply(Object value) {
		return ((String) value).startsWith("data:");
	}

}
