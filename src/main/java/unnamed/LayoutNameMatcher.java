/*
 * Resolves an entry's resource id to its string and compares that with label. A null entry throws
 * akx, and a null label never matches.
 */
package unnamed;

import android.content.Context;

public final class LayoutNameMatcher extends bml implements amf {
    private final Context context;
    private final String label;

    public LayoutNameMatcher(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public Object apply(Object entry) {
        if (entry == null) throw new akx(entry) ;

        return context.getString(bnc.e(((amk)entry).b()))
                      .equals(label);
    }
}
