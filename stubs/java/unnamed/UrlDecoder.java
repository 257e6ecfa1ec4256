// Stand-in for the toolbox URL decoder
package unnamed;

import android.net.Uri;

public final class UrlDecoder {
    public static final UrlDecoder INSTANCE = new UrlDecoder();
    public String decode(String s) { return Uri.decode(s); }
}
