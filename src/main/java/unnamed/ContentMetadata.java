/*
 * Holds one file name, set when the object is made; DefaultHandler fills it from a URI segment or
 * a stored file.
 */
package unnamed;

/** What is known about a content before it is downloaded. */
public final class ContentMetadata {
    private final String fileName;

    public ContentMetadata(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }
}
