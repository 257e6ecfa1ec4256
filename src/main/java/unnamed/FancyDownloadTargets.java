/*
 * Looks up the url parameter and builds a FancyDownloadTarget from it.
 */
package unnamed;

/** Reads the target of a fancy download URL from its parameters ('url). */
public final class FancyDownloadTargets {
    public static FancyDownloadTarget fromParams(azw params) {
        ala url = params.b(amj.MODULE$.b("url"));
        // When url.b() is true the result is null; otherwise url.c() must be a String.
        return url.b() ? null : new FancyDownloadTarget((String) url.c());
    }
}
