/*
 * A DownloadTarget for a given URL; only code in the same package can construct one.
 */
package unnamed;

import jp.co.ixnerex.toaster.download.DownloadTarget;

/** A download target described by the query of a fancy download URL. */
public final class FancyDownloadTarget extends DownloadTarget {
    FancyDownloadTarget(String url) {
        super(url);
    }
}
