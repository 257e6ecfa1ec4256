/*
 * Each field is the DownloadColumn constant of the same name, so Columns.STATUS ==
 * DownloadColumn.STATUS and its toString is status. The class is not final, so subclasses reach
 * the fields by inheritance.
 */
package unnamed;

/** The public loads columns under the name Columns (same constants as DownloadColumn; PublicColumn inherits them). */
public class Columns {
    public static final DownloadColumn ID = DownloadColumn.ID, URI = DownloadColumn.URI,
            LOCAL_URI = DownloadColumn.LOCAL_URI, TITLE = DownloadColumn.TITLE,
            DESCRIPTION = DownloadColumn.DESCRIPTION, TOTAL_SIZE_BYTES = DownloadColumn.TOTAL_SIZE_BYTES,
            BYTES_DOWNLOADED_SO_FAR = DownloadColumn.BYTES_DOWNLOADED_SO_FAR, STATUS = DownloadColumn.STATUS,
            REASON = DownloadColumn.REASON, LAST_MODIFIED_TIMESTAMP = DownloadColumn.LAST_MODIFIED_TIMESTAMP;
}
