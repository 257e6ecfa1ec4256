// Stand-in for the toolbox int Bundle field codec
package unnamed;

import android.os.Bundle;

public final class zc extends ys.Field {
    public static final zc MODULE$ = new zc();
    public void put(Bundle b, String key, Object value) { b.putInt(key, bnc.e(value)); }
    public Object get(Bundle b, String key) { return Integer.valueOf(b.getInt(key)); }
}
