/*
 * Chainable download query filters; each setter returns the query for further calls.
 */
package unnamed;

public interface Query {
    Query setFilterById(long... ids);
    Query setFilterByStatus(DownloadStatus... statuses);
}
