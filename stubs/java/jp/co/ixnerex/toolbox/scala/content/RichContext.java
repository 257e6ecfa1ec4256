// Stand-in for the maker's toolbox Context wrapper
package jp.co.ixnerex.toolbox.scala.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class RichContext {
    private final Context context;
    public RichContext(Context context) { this.context = context; }

    public boolean tryStartActivity(Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
