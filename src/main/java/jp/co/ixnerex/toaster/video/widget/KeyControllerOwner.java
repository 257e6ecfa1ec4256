package jp.co.ixnerex.toaster.video.widget;

/**
 * The activity that owns a KeyMediaController.
 */
public interface KeyControllerOwner
{
}
