/*
 * Pair of a side panel view and its MediaControllerBinding, with both fields final; it is the
 * element type of ViewActions.Bindings.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

/**
 * A side panel view and the controller it drives.
 */
public final class ViewBinding
{
    public final View view;
    public final MediaControllerBinding binding;

    public ViewBinding(View view, MediaControllerBinding binding)
    {
        this.view = view;
        this.binding = binding;
    }
}
