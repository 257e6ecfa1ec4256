// Stand-in for the toolbox view helpers
package unnamed;

import android.view.View;

public final class acd {
    public static acc a(View root) { return new acc(root); }
    public static acc b(View root) { return new acc(root); }
    public static View a(acc finder) { return finder.root; }
    public static int a(boolean visible) { return visible ? View.VISIBLE : View.GONE; }
}
