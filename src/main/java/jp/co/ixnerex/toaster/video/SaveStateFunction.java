/*
 * Adapts PlayerState.onSaveInstanceState to a one-argument function: apply writes the requested
 * orientation into the given Bundle and returns bnb.a.
 */
package jp.co.ixnerex.toaster.video;

import android.os.Bundle;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Saves the player state into the Bundle passed to apply.
 */
public final class SaveStateFunction extends bml implements amf
{
    public SaveStateFunction(PlayerState state)
    {
        this.state = state;
    }

    private final PlayerState state;

    @Override
    public final Object apply(Object outState)
    {
        // An argument that is not a Bundle makes the cast throw.
        state.onSaveInstanceState((Bundle) outState);
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
