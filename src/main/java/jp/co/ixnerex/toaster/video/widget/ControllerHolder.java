/*
 * Bundles what the controller extension needs for one MediaController: its context, the holder
 * layout inflated without a parent, the id of the frame the controller anchors in, and a touch
 * listener that keeps the controller on screen.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

/**
 * The holder layout a controller is anchored in, inflated for one controller.
 */
public final class ControllerHolder
{
    public final Context context;
    public final MediaController controller;
    public final View rootView;
    public final int frameId;
    public final Gestures gestures;

    public ControllerHolder(int layout, int frameId, MediaController controller)
    {
        this.context = controller.getContext();
        this.controller = controller;
        this.frameId = frameId;
        // The layout is inflated with a null root, so the caller must add rootView to a parent
        // itself, as ExtenderBridge.anchor does.
        this.rootView = LayoutInflater.from(context).inflate(layout, null);
        this.gestures = new Gestures(controller);
    }

    public View findView(int id)
    {
        // Returns null when the id is not in the holder layout.
        return rootView.findViewById(id);
    }

    /** Touches on the holder's panels keep the controller on screen. */
    public static final class Gestures
    {
        public final View.OnTouchListener keepShowing;

        Gestures(final MediaController controller)
        {
            keepShowing = new View.OnTouchListener()
            {
                public boolean onTouch(View v, MotionEvent event)
                {
                    controller.show();
                    // Returning false leaves the event unconsumed, so the touched view still
                    // handles it.
                    return false;
                }
            };
        }
    }
}
