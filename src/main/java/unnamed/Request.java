/*
 * Chainable settings for a download request; each setter returns the request.
 */
package unnamed;

import android.net.Uri;

public interface Request {
    Request setDestination(Uri destination);
    Request setDescription(String description);
    Request setVisibility(Visibility visibility);
}
