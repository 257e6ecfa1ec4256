// Stand-in for the toolbox Resources wrapper (under its ProGuard name)
package unnamed;

import android.content.res.Resources;

public final class xj {
    private final Resources resources;
    private xj(Resources resources) { this.resources = resources; }
    public static xj a(Resources resources) { return new xj(resources); }
    public Resources a() { return resources; }
}
