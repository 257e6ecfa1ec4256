/*
 * Runs after a successful delete: it sends the content-updated broadcast, limited by setPackage to
 * this app's package, and then finishes the activity.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Intent;

/** After a delete: tells the library and closes the details. */
public final class AfterDeleteRunnable implements Runnable {
    private final ContentActivity activity;

    public AfterDeleteRunnable(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent(ContentEvents.MODULE$.updatedAction()).setPackage(activity.getPackageName()));
        activity.finish();
    }
}
