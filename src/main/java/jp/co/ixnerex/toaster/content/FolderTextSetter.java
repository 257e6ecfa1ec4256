/*
 * Applied to a pair of view id and folder text. It finds the view under the dialog's root by bnc.e
 * of the pair's b() value and sets that view's text to the pair's c() value.
 */
package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import unnamed.ViewFinder;
import unnamed.Views;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/** Writes a folder into its view of the detail dialog. */
public final class FolderTextSetter extends bml implements amf {
    private final ViewFinder views;

    public FolderTextSetter(ViewFinder views) {
        this.views = views;
    }

    @Override
    public final Object apply(Object o) {
        final amk pair = (amk) o;
        ((TextView) Views.root(views).findViewById(bnc.e(pair.b()))).setText((String) pair.c());
        return bnb.a;
    }
}
