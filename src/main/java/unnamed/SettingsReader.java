/*
 * Answers the DownloadPolicy queries from stored flags: blocked from stop, parallel from
 * simultaneousDownload, mobile from net3g, Wi-Fi from netWifi.
 */
package unnamed;

public interface SettingsReader extends DownloadPolicy {
    default boolean isBlocked() { return stop(); }

    default boolean allowsParallelDownloads() { return simultaneousDownload(); }

    default boolean allowsMobile() { return net3g(); }

    default boolean allowsWifi() { return netWifi(); }

    boolean stop();

    boolean stopOnError();

    boolean net3g();

    boolean netWifi();

    boolean simultaneousDownload();
}
