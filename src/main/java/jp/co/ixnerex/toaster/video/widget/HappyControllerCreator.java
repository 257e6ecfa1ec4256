package jp.co.ixnerex.toaster.video.widget;

/**
 * What creates a HappyMediaController.
 */
public interface HappyControllerCreator
{
}
