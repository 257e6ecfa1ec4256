/*
 * Pairs a fixed URL with a DownloadFile that stays null until setFile is called.
 */
package jp.co.ixnerex.toaster.download;

import jp.co.ixnerex.toaster.content.DownloadFile;

/** A URL to download and, once chosen, its destination file. */
public class DownloadTarget {
    private final String url;
    private DownloadFile file;

    public DownloadTarget(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public final DownloadFile getFile() {
        return file;
    }

    /**
     * Can be called again; the last file set wins.
     */
    public final void setFile(DownloadFile file) {
        this.file = file;
    }
}
