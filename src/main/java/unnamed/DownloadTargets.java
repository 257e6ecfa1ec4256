/*
 * fromUrl is static and wraps the url in a new DownloadTarget, so MODULE$ is not needed to call
 * it.
 */
package unnamed;

import jp.co.ixnerex.toaster.download.DownloadTarget;

/** Builds download targets. */
public final class DownloadTargets {
    public static DownloadTargets MODULE$ = new DownloadTargets();

    public static DownloadTarget fromUrl(String url) {
        return new DownloadTarget(url);
    }
}
