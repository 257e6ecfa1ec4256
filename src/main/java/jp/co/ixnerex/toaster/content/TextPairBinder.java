package jp.co.ixnerex.toaster.content;

import unnamed.akx;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

public final class TextPairBinder extends bml implements amf {
    private final ContentDetailsBinder owner;
    
    public TextPairBinder(final ContentDetailsBinder _owner) {
        if (_owner == null) {
            throw new NullPointerException();
        }
        owner = _owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        final amk view_value = (amk) o;
        // A null pair throws akx, since it has no view id to bind.
        if (view_value == null) {
            throw new akx(view_value);
        }
        // The first element is the view id (unboxed) and the second is the text.
        owner.setTextValue(bnc.e(view_value.b()), (CharSequence) view_value.c());
        return bnb.a;
    }
}
