/*
 * Connects the side play/pause button of the most recently registered view binding to the
 * controller's pause button that apply receives. The side button's icon comes from a PlayPauseIcon
 * over the mPlayer field read from that binding. Each click forwards to the pause button and then
 * refreshes the icon.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;

import java.lang.ref.WeakReference;

import jp.co.ixnerex.toaster.R;
import unnamed.amf;
import unnamed.blm;
import unnamed.bml;
import unnamed.bnb;

/**
 * Makes the play/pause button of the latest side panel act as the controller's pause button
 * passed to apply, with the side icons for the player's state.
 */
public final class ButtonSetup extends bml implements amf
{
    @Override
    public final Object apply(Object arg)
    {
        final ImageButton pause = (ImageButton) arg;
        ViewActions.Bindings bindings = ViewActions.MODULE$.bindings();
        ViewBinding last = bindings.get(bindings.size() - 1);
        final ImageButton side = (ImageButton) last.view.findViewById(R.id.sidePlayPause);
        // Layouts without a side play/pause button are left untouched.
        if (side == null)
            return bnb.a;
        final StateIcon icons = new PlayPauseIcon(new WeakReference(
                last.binding.field("mPlayer", blm.a(MediaController.MediaPlayerControl.class)).value()));
        side.setImageResource(icons.iconFor(R.drawable.ic_side_media_play));
        side.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                pause.performClick();
                // The icon is recomputed after performClick, so it reflects the player's state
                // after the click.
                side.setImageResource(icons.iconFor(R.drawable.ic_side_media_play));
            }
        });
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
