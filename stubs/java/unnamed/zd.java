// Stand-in for the toolbox int[] Bundle field codec
package unnamed;

import android.os.Bundle;

public final class zd extends ys.Field {
    public static final zd MODULE$ = new zd();
    public void put(Bundle b, String key, Object value) { b.putIntArray(key, (int[]) value); }
    public Object get(Bundle b, String key) { return b.getIntArray(key); }
}
