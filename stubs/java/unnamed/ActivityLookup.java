// Stand-in for the toolbox activity lookup (the descriptive name of yi)
package unnamed;

import android.content.Context;

public final class ActivityLookup {
    public static ActivityFinder of(Context context) { return new ActivityFinder(context); }
}
