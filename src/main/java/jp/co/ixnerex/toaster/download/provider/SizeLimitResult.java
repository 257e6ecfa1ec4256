package jp.co.ixnerex.toaster.download.provider;

/** SizeLimitState as a SyncResult: limitBytes holds the next delay, exceeded the pending work. */
interface SizeLimitResult extends SyncResult {
    Long getLimitBytes();
    boolean isExceeded();

    default Long getDelay() {
        return getLimitBytes();
    }

    default boolean hasPendingWork() {
        return isExceeded();
    }
}
