/*
 * Per-row callback; the trailing null call lets it return a final result.
 */
package unnamed;

/** Maps one row; receives null after the last row. */
public interface RowFunction {
    Object apply(DownloadRow row);
}
