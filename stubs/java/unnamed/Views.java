// Stand-in for the toolbox view helpers
package unnamed;

import android.view.View;

public final class Views {
    public static ViewFinder finder(View root) { return new ViewFinder(root); }
    public static View root(ViewFinder finder) { return finder.root; }
    public static int visibility(boolean visible) { return visible ? View.VISIBLE : View.GONE; }
}
