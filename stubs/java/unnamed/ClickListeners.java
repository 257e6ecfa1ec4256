// Stand-in for the toolbox function-to-OnClickListener conversion
package unnamed;

import android.view.View;

public final class ClickListeners {
    public static View.OnClickListener of(final ajp f) {
        return new View.OnClickListener() { public void onClick(View v) { f.apply(v); } };
    }
    public static View.OnClickListener of(final ajj f) {
        return new View.OnClickListener() { public void onClick(View v) { f.apply(); } };
    }
}
