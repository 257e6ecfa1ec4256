/*
 * Gives the fixed path that marks a URL as an in-app fancy download.
 */
package unnamed;

/** The path of in-app "fancy" download URLs. */
public final class FancyDownloadUri {
    public static final FancyDownloadUri MODULE$ = new FancyDownloadUri();

    public final String path() {
        return "/fancy_download";
    }
}
