/*
 * Holds the exception raised when opening a URI failed.
 */
package unnamed;

import java.net.URI;

/** A URI that failed to open, with the reason. */
public final class LoadResult {
	public final Exception error;

	public LoadResult(URI uri, Exception error) {
		this.error = error;
	}
}
