/*
 * Adapts a ContentActivity to ActivityHost: each override hands back the activity's lifecycle
 * helper, the activity itself as its context, or starts an activity for a result under a fixed
 * request code.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.content.Intent;

import unnamed.adf;

final class ContentActivityHost extends ActivityHost {
    /**
     * Every override reads or calls this activity.
     */
    final ContentActivity activity;
    
    ContentActivityHost(final ContentActivity _activity) {
        activity = _activity;
    }
    
    @Override
    public final adf lifecycleHelper() {
        return activity.lifecycleHelper;
    }

    @Override
    public final void startForResult(final Intent intent) {
        // ContentActivity handles the result of this request code only.
        activity.startActivityForResult(intent, ContentActivity.ACTIVITY_REQUEST_MOVE);
    }

    @Override
    public final Context context() {
        return activity;
    }
}
