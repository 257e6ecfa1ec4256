/*
 * Opens a URI in the app's video player through an explicit ACTION_VIEW intent, adding a task flag
 * when the caller is not an activity.
 */
package jp.co.ixnerex.toaster.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.co.ixnerex.toaster.video.VideoPlayerActivity;

/** Starts the video player on a content URI. */
public final class ContentLauncher {
    public static void launch(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, VideoPlayerActivity.class);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
