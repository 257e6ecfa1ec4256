/*
 * Gathers what controllers and their helpers call on the player activity: getting, setting and
 * clearing the current controller, the base and newly created controllers, the holder slots, and
 * the video source to play.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.net.Uri;
import android.widget.MediaController;

import unnamed.ajj;
import unnamed.ala;

/**
 * The player activity as its media controllers see it: the current controller and the Uri played.
 */
public interface PlayerHost extends PlayerEventHost
{
    void runWithMediaController(ajj func);

    void setCurrentController(MediaController controller);

    MediaController getCurrentController();

    ala getMediaControllerHolder();

    void clearMediaController();

    void showControls();

    MediaController getBaseMediaController();

    MediaController createMediaController();

    void setHolder(ala holder);

    ala getHolder();

    ala getCurrentHolder();

    ala getAppHolder();

    void setVideoSource(Uri uri);

    /** The Uri being played, if any. */
    default ala playedUri()
    {
        // Delegates to getCurrentHolder, so an implementer changes what is reported here by
        // overriding that method.
        return getCurrentHolder();
    }
}
