// Stand-in for the toolbox safe cast of a context or view
package unnamed;

import android.content.ContextWrapper;

public class ContextCast {
    final Object obj;
    ContextCast(Object obj) { this.obj = obj; }
    public ala a(bll tag) {
        for (Object o = obj; o != null; o = o instanceof ContextWrapper ? ((ContextWrapper) o).getBaseContext() : null) {
            if (tag.a().isInstance(o)) return new amg(o);
        }
        return akz.MODULE$;
    }
    public ala ofType(bll tag) { return a(tag); }
}
