/*
 * Writes each pair of view id and text from bind() into its TextView through the owner's
 * setTextValue.
 */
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
        final amk pair = (amk) o;
        if (pair == null) {
            throw new akx(pair);
        }
        // pair.b() becomes the int view id, and pair.c() is the text.
        owner.setTextValue(bnc.e(pair.b()), (CharSequence) pair.c());
        return bnb.a;
    }
}
