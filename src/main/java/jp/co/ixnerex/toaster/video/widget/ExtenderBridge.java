/*
 * Static hooks that a HappyMasterController calls. attach resets the extender to akz.MODULE$.
 * anchor either falls back to the base setAnchorView or builds a ControllerHolder inside the
 * anchor group and stores it as the extender through alb.a.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import jp.co.ixnerex.toaster.R;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.ControllerLayoutFactory;
import unnamed.PlayerControllerLayout;

/**
 * Extends a controller when it is anchored: the holder layout goes over the anchor, the controller
 * is anchored in its frame, the side panel of a custom controller layout is set up on its side and
 * the seek thumbnails are bound.
 */
public final class ExtenderBridge
{
    public static void attach(HappyMasterController c)
    {
        c.setExtender(akz.MODULE$);
    }

    public static void anchor(HappyMasterController c, View view)
    {
        MediaController controller = (MediaController) c;
        // An anchor that is not a ViewGroup, or a context that does not want the happy controller,
        // gets the plain base behavior and keeps the current extender.
        if (!(view instanceof ViewGroup) || !ControllerFactory.wantsHappyController(controller.getContext()))
        {
            c.superSetAnchorView(view);
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // A holder left by an earlier anchor call is removed first, so anchoring again into the
        // same group does not stack holders.
        View old = group.findViewById(R.id.controllerHolderRoot);
        if (old != null && old.getParent() instanceof ViewGroup)
            ((ViewGroup) old.getParent()).removeView(old);
        ControllerHolder holder = ControllerFactory.createHolder(controller);
        group.addView(holder.rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The controller is anchored in the holder's frame, not in the view it was given.
        c.superSetAnchorView(holder.findView(holder.frameId));
        PlayerControllerLayout layout = ControllerLayoutFactory.getControllerLayout(controller.getContext());
        if (layout.isCustom())
        {
            // For left-aligned custom layouts, the side stub is moved to the left edge and
            // centered vertically before SideStubInflater runs.
            if (layout.isAlignLeft())
                ((FrameLayout.LayoutParams) holder.findView(R.id.sideControllerStub).getLayoutParams()).gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            SideController side = new SideController(holder);
            ala panel = (ala) new SideStubInflater(side).apply();
            panel.f(new HappyLayoutMaster(controller, holder, side));
        }
        ThumbnailLoader.bindSeekThumbnails(holder);
        // The extender is set last, after the side panel and seek thumbnails are bound.
        c.setExtender(alb.a(holder));
    }
}
