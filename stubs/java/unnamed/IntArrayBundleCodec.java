// Stand-in for the toolbox int[] Bundle field codec
package unnamed;

import android.os.Bundle;

public final class IntArrayBundleCodec extends BundleFieldCodec {
    public static final IntArrayBundleCodec MODULE$ = new IntArrayBundleCodec();
    public void put(Bundle b, String key, Object value) { b.putIntArray(key, (int[]) value); }
    public Object get(Bundle b, String key) { return b.getIntArray(key); }
}
