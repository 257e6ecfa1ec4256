// Stand-in for the toolbox view finder: typed lookups below a root view
package unnamed;

import android.view.View;

public final class ViewFinder {
    final View root;
    ViewFinder(View root) { this.root = root; }
    public ala a(int id, bll tag) {
        View v = root.findViewById(id);
        return tag.a().isInstance(v) ? new amg(v) : akz.MODULE$;
    }
    public ala a(TypedViewId id, bll tag) { return a(id.id, tag); }
}
