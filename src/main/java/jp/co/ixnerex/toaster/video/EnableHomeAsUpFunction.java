/*
 * Applied to an ActionBar, apply turns on its Up affordance with setDisplayHomeAsUpEnabled(true)
 * and returns bnb.a.
 */
package jp.co.ixnerex.toaster.video;

import android.app.ActionBar;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Sets up the player's ActionBar: Up finishes the player (see VideoPlayerActivity.handleMenuItem).
 */
public final class EnableHomeAsUpFunction extends bml implements amf
{
    public EnableHomeAsUpFunction(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    private final VideoPlayerActivity activity;

    /**
     * The argument must be an android.app.ActionBar; any other object makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object apply(Object actionBar)
    {
        ((ActionBar) actionBar).setDisplayHomeAsUpEnabled(true);
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
