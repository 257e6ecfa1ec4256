/*
 * Gives the hosting ControllerHolder, the optional panel view, and a setter for whether a seek is
 * being tracked.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.Maybe;

/**
 * The seek thumbnail panel of a controller.
 */
public interface SeekThumbnails
{
    ControllerHolder getHost();

    void setTracking(boolean tracking);

    Maybe getThumbnailPanel();
}
