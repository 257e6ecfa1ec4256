/*
 * Orders downloads for scheduling: running ones first, then by ascending weight.
 */
package jp.co.ixnerex.toaster.download.provider;

import java.util.Comparator;

/** Running downloads first, then by WEIGHT (oldest first). */
final class DownloadOrdering {
    static final Comparator<DownloadRecord> COMPARATOR = new Comparator<DownloadRecord>() {
        @Override
        public int compare(DownloadRecord a, DownloadRecord b) {
            if (a.isRunning() != b.isRunning()) {
                return a.isRunning() ? -1 : 1;
            }
            // Equal weights compare as 0. For example, weights 5 and 9 with neither running give
            // -1, so 5 comes first.
            return a.getWeight() < b.getWeight() ? -1 : a.getWeight() == b.getWeight() ? 0 : 1;
        }
    };
}
