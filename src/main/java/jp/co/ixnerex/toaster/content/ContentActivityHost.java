package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.content.Intent;

import unnamed.adf;

/**
 * Exposes a ContentActivity as an ActivityHost, using the activity itself as the Context.
 */
final class ContentActivityHost extends ActivityHost {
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
        // The request code is always 1, so results must be matched against 1.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public final Context context() {
        return activity;
    }
}
