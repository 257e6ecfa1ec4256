/*
 * Pairs a seek time in milliseconds with its target view, held weakly so that keeping a holder
 * does not keep the view alive.
 */
package jp.co.ixnerex.toaster.video.widget;

import java.lang.ref.WeakReference;

/**
 * A seek position and, weakly, the ImageView its thumbnail goes to.
 */
public class ThumbnailHolder
{
    public final int timeMillis;
    /**
     * get() returns null once the view has been collected, so check the result before using it.
     */
    public final WeakReference imageViewRef;

    public ThumbnailHolder(int timeMillis, WeakReference imageViewRef)
    {
        this.timeMillis = timeMillis;
        this.imageViewRef = imageViewRef;
    }
}
