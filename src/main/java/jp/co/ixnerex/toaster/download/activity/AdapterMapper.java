/*
 * A function object that maps a CursorAdapter to its current cursor, which is null if none is set.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.widget.CursorAdapter;

import unnamed.amf;
import unnamed.bml;

/** An adapter to its cursor. */
public final class AdapterMapper extends bml implements amf {
    @Override
    public final Object apply(Object adapter) {
        return ((CursorAdapter) adapter).getCursor();
    }
}
