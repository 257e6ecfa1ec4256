// Stand-in for the toolbox function-to-OnClickListener conversion
package unnamed;

import android.view.View;

public final class abs {
    public static View.OnClickListener a(final ajp f) {
        return new View.OnClickListener() { public void onClick(View v) { f.apply(v); } };
    }
    public static View.OnClickListener a(final ajj f) {
        return new View.OnClickListener() { public void onClick(View v) { f.apply(); } };
    }
}
