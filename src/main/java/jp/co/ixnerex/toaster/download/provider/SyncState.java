/*
 * Mutable SyncResult that a sync pass fills in as it runs. pendingWork starts false and nextDelay
 * starts at Long.MAX_VALUE, which means no wake-up. An instance that nobody changes therefore
 * reports no pending work and a null delay.
 */
package jp.co.ixnerex.toaster.download.provider;

import java.util.ArrayList;

final class SyncState implements SyncResult {

    SyncState() {
    }

    SyncState(byte b) {
        this();
    }

    @Override
    public final boolean hasPendingWork() {
        return pendingWork;
    }

    @Override
    public final Long getDelay() {
        // Long.MAX_VALUE stands for "no wake-up" and is reported as null; any smaller value is
        // returned boxed.
        return Long.MAX_VALUE <= nextDelay ? null : Long.valueOf(nextDelay);
    }

    boolean pendingWork;
    long nextDelay;
    final ArrayList candidates;

    {
        pendingWork = false;
        nextDelay = Long.MAX_VALUE;
        candidates = new ArrayList();
    }
}
