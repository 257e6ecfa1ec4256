// Stand-in for the toolbox URL decoder
package unnamed;

import android.net.Uri;

public final class um {
    public static final um a = new um();
    public String a(String s) { return Uri.decode(s); }
}
