/*
 * Splits one query part at its first '=', so "a=b=c" gives key "a" and value "b=c", each
 * percent-decoded.
 */
package unnamed;

import android.net.Uri;

/** "k=v" to the decoded pair (k, v); null when there is no '='. */
public final class QueryPairSplitter extends bml implements amf {
    @Override
    public final Object apply(Object part) {
        String s = (String) part;
        int i = s.indexOf('=');
        return i < 0 ? null : new amk(Uri.decode(s.substring(0, i)), Uri.decode(s.substring(i + 1)));
    }
}
