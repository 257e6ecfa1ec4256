/*
 * Supplies the controller for the library's basic player: createMediaController returns a
 * KeyMediaController and passes this activity for both constructor arguments.
 */
package jp.co.ixnerex.toaster.video;

import android.widget.MediaController;

import jp.co.ixnerex.drm.android.video.WsdBasicPlayerActivity;
import jp.co.ixnerex.toaster.video.widget.KeyControllerOwner;
import jp.co.ixnerex.toaster.video.widget.KeyMediaController;

/**
 * The app's player activity over the library's basic player: its own controller follows the key
 * and ActionBar handling of KeyMediaController.
 */
public abstract class PlayerActivity extends WsdBasicPlayerActivity implements KeyControllerOwner
{
    @Override
    public MediaController createMediaController()
    {
        // A new controller is built on every call; nothing is cached here.
        return new KeyMediaController(this, this);
    }
}
