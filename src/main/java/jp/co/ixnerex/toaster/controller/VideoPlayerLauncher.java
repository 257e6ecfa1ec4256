/*
 * Converts a File to a file URI and hands it to ContentLauncher; launch is static, so MODULE$ is
 * not needed to call it.
 */
package jp.co.ixnerex.toaster.controller;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Starts the video player on a file. */
public final class VideoPlayerLauncher {
    public static VideoPlayerLauncher MODULE$ = new VideoPlayerLauncher();

    public static void launch(Context context, File file) {
        ContentLauncher.launch(context, Uri.fromFile(file));
    }
}
