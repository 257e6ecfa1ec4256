package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import unnamed.Views;
import unnamed.ala;
import unnamed.all;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class TextViewBinder extends bml implements amf {
    private final ala content;
    
    public TextViewBinder(final ala _content) {
        content = _content;
    }
    
    @Override
    public final Object apply(final Object o) {
        final TextView view = (TextView) o;
        // Falls back to null (no text) when content holds no value.
        view.setText((CharSequence) content.a(all.MODULE$.d()));
        // Visibility follows whether content holds a value, so every bind recomputes it.
        view.setVisibility(Views.visibility(content.d()));
        return bnb.a;
    }
}
