/*
 * Adds nothing to ThumbnailHolder; the time in milliseconds and the weak ImageView reference go
 * straight to its constructor.
 */
package jp.co.ixnerex.toaster.video.widget;

import java.lang.ref.WeakReference;

/**
 * The position a thumbnail task was started for.
 */
public final class ProgressSnapshot extends ThumbnailHolder
{
    public ProgressSnapshot(int timeMillis, WeakReference imageView)
    {
        super(timeMillis, imageView);
    }
}
