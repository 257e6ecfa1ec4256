// Stand-in for the toolbox int Bundle field codec
package unnamed;

import android.os.Bundle;

public final class IntBundleCodec extends BundleFieldCodec {
    public static final IntBundleCodec MODULE$ = new IntBundleCodec();
    public void put(Bundle b, String key, Object value) { b.putInt(key, bnc.e(value)); }
    public Object get(Bundle b, String key) { return Integer.valueOf(b.getInt(key)); }
}
