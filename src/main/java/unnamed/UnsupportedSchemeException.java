/*
 * Uses the URI's text as the message, so a null URI gives "null".
 */
package unnamed;

import java.net.URI;

/** A URI whose scheme is not file, http or https. */
public final class UnsupportedSchemeException extends Exception {
	public UnsupportedSchemeException(URI uri) {
		super(String.valueOf(uri));
	}
}
