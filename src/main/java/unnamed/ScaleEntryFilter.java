/*
 * Reads the entry's first item through bnc.e and compares that int with R.id.scale_type.
 */
package unnamed;

import jp.co.ixnerex.toaster.R;

/** True for the menu entries of a fixed scale (not the scale_type toggle). */
public final class ScaleEntryFilter extends bml implements amf {
    @Override
    public Object apply(Object entry) {
        return Boolean.valueOf(bnc.e(((amk) entry).b()) != R.id.scale_type);
    }
}
