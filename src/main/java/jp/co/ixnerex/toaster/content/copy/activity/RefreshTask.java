/*
 * Wraps the activity's refreshState call in a Runnable so it can be posted; the refresh happens on
 * whatever thread runs it.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

/** Refreshes the copy screen on its thread. */
final class RefreshTask implements Runnable {
    private final CopyProgressActivity activity;

    RefreshTask(CopyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshState();
    }
}
