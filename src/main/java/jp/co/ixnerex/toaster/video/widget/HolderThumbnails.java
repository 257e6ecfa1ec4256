/*
 * Gives seek-thumbnail code access to one ControllerHolder's thumbnail panel. getThumbnailPanel
 * looks the panel up in the holder on each call, or yields akz.MODULE$ when disabled. setTracking
 * runs SetVisibleFunction over that result through foreach, so a disabled instance never changes
 * the panel's visibility.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import jp.co.ixnerex.toaster.R;
import unnamed.Maybe;
import unnamed.akz;
import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * The seek thumbnail panel of a holder, shown while the seek bar is dragged.
 */
public final class HolderThumbnails implements SeekThumbnails
{
    private final ControllerHolder holder;
    /**
     * Starts true; after setEnabled(false), getThumbnailPanel no longer reaches the panel.
     */
    private boolean enabled = true;

    public HolderThumbnails(ControllerHolder holder)
    {
        this.holder = holder;
    }

    public ControllerHolder holder()
    {
        return holder;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public ControllerHolder getHost()
    {
        return holder;
    }

    @Override
    public void setTracking(boolean tracking)
    {
        getThumbnailPanel().foreach(new SetVisibleFunction(tracking));
    }

    @Override
    public Maybe getThumbnailPanel()
    {
        return enabled ? alb.a(holder.findView(R.id.thumbnailPanel)) : akz.MODULE$;
    }

    /** Shows or hides the View passed to apply. */
    static final class SetVisibleFunction extends bml implements amf
    {
        private final boolean visible;

        SetVisibleFunction(boolean visible)
        {
            this.visible = visible;
        }

        /**
         * Hiding uses GONE rather than INVISIBLE, so the hidden panel takes no layout space; a
         * non-View argument fails the cast.
         */
        @Override
        public Object apply(Object view)
        {
            ((View) view).setVisibility(visible ? View.VISIBLE : View.GONE);
            return bnb.a;
        }
    }
}
