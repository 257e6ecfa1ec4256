/*
 * A function applied to a thumbnail panel View: it finds the thumbnailText TextView inside the
 * panel, sets the text given at construction, and returns bnb.a.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Writes the seek position text into the thumbnail panel passed to apply.
 */
public final class PositionTextSetter extends bml implements amf
{
    public PositionTextSetter(String text)
    {
        this.text = text;
    }

    private final String text;

    @Override
    public final Object apply(Object panel)
    {
        TextView view = (TextView) ((View) panel).findViewById(R.id.thumbnailText);
        // A panel without that TextView is left unchanged.
        if (view != null)
            view.setText(text);
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
