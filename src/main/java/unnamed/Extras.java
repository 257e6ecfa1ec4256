/*
 * Names broadcast extras; toString puts a fixed package prefix before the constant's name.
 */
package unnamed;

/** Extras of the download broadcasts. */
public enum Extras {
    DOWNLOAD_ID;

    @Override
    public String toString() {
        return "jp.co.ixnerex.toaster.intent.extra." + name();
    }
}
