/*
 * Exposes the fifteen LoadColumn constants as static fields, so subclasses can use them
 * unqualified. Each field is the same enum instance, not a copy of its name.
 */
package jp.co.ixnerex.toaster.download.provider;

/** The LoadColumn constants under the name ColumnNames (ExtraColumns and ProviderColumns inherit them). */
class ColumnNames {
    /**
     * This list must stay in step with LoadColumn when constants are added or renamed.
     */
    static final LoadColumn NETWORK = LoadColumn.NETWORK, VISIBILITY = LoadColumn.VISIBILITY,
            NOTIFICATION_PACKAGE = LoadColumn.NOTIFICATION_PACKAGE, CONTENT_DIGEST = LoadColumn.CONTENT_DIGEST,
            SAVED_DIGEST = LoadColumn.SAVED_DIGEST, HEAD_DIGEST = LoadColumn.HEAD_DIGEST,
            SAVED_PATH = LoadColumn.SAVED_PATH, ETAG = LoadColumn.ETAG,
            RETRY_AFTER_X_REDIRECT_COUNT = LoadColumn.RETRY_AFTER_X_REDIRECT_COUNT,
            FAILED_CONNECTIONS = LoadColumn.FAILED_CONNECTIONS, CONTROL = LoadColumn.CONTROL,
            DELETED = LoadColumn.DELETED, BYPASS_RECOMMENDED_SIZE_LIMIT = LoadColumn.BYPASS_RECOMMENDED_SIZE_LIMIT,
            WEIGHT = LoadColumn.WEIGHT, CREATED_AT = LoadColumn.CREATED_AT;
}
