/*
 * Sets out what one sync pass reports back when it ends.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Outcome of one sync: the delay to the next wake-up (null: none) and whether work remains. */
interface SyncResult {
    Long getDelay();
    boolean hasPendingWork();
}
