package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import unnamed.acc;
import unnamed.acd;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

/** Writes a folder into its view of the detail dialog. */
public final class FolderTextSetter extends bml implements amf {
    private final acc views;

    public FolderTextSetter(acc views) {
        this.views = views;
    }

    @Override
    public final Object apply(Object o) {
        final amk pair = (amk) o;
        ((TextView) acd.a(views).findViewById(bnc.e(pair.b()))).setText((String) pair.c());
        return bnb.a;
    }
}
