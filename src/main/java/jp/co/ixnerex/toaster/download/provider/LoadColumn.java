/*
 * Names the provider-internal columns; the lowercase form returned by toString is the key and SQL
 * name used by ColumnDefinition.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Provider-internal columns of the loads table; toString() is the SQL name. */
public enum LoadColumn {
    NETWORK, VISIBILITY, NOTIFICATION_PACKAGE, CONTENT_DIGEST, SAVED_DIGEST, HEAD_DIGEST, SAVED_PATH, ETAG,
    RETRY_AFTER_X_REDIRECT_COUNT, FAILED_CONNECTIONS, CONTROL, DELETED, BYPASS_RECOMMENDED_SIZE_LIMIT, WEIGHT,
    CREATED_AT;

    @Override
    public String toString() {
        // For example, RETRY_AFTER_X_REDIRECT_COUNT becomes retry_after_x_redirect_count.
        return name().toLowerCase();
    }
}
