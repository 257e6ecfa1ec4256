/*
 * Each constant carries its SQL column name and returns it from toString, so it works directly as
 * a ContentValues key or cursor column name: TOTAL_SIZE_BYTES gives total_size.
 */
package unnamed;

/** Public columns of the loads table; toString() is the SQL name. */
public enum DownloadColumn {
    ID("_id"), URI("uri"), LOCAL_URI("local_uri"), TITLE("title"), DESCRIPTION("description"),
    TOTAL_SIZE_BYTES("total_size"), BYTES_DOWNLOADED_SO_FAR("bytes_so_far"), STATUS("status"),
    REASON("reason"), LAST_MODIFIED_TIMESTAMP("last_modified");

    private final String sqlName;

    DownloadColumn(String sqlName) {
        this.sqlName = sqlName;
    }

    @Override
    public String toString() {
        return sqlName;
    }
}
