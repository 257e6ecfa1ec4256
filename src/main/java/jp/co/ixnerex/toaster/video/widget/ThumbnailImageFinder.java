/*
 * Function that looks up R.id.thumbnailImage inside the given panel view and wraps the result with
 * alb.a.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import jp.co.ixnerex.toaster.R;
import unnamed.alb;
import unnamed.amf;
import unnamed.bml;

/**
 * The thumbnail ImageView of the panel passed to apply, if it has one.
 */
public final class ThumbnailImageFinder extends bml implements amf
{
    @Override
    public final Object apply(Object panel)
    {
        // findViewById returns null when the panel has no such child; a panel that is not a View
        // throws ClassCastException at the cast.
        return alb.a(((View) panel).findViewById(R.id.thumbnailImage));
    }

    public static final long serialVersionUID = 0L;
}
