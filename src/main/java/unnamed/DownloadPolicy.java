/*
 * Read-only checks, each answering one yes-or-no question about the download settings.
 */
package unnamed;

/** What the download settings allow. */
public interface DownloadPolicy {
    boolean isBlocked();
    boolean allowsParallelDownloads();
    boolean allowsMobile();
    boolean allowsWifi();
}
