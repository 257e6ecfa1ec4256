/*
 * An IOException whose message describes a failed HTTP status.
 */
package unnamed;

import java.io.IOException;

/** An HTTP status that is not a success. */
public final class HttpStatusException extends IOException {
	public HttpStatusException(int status, String message) {
		super(message);
	}
}
