// Stand-in for the toolbox String[] Bundle field codec
package unnamed;

import android.os.Bundle;

public final class StringArrayBundleCodec extends BundleFieldCodec {
    public static final StringArrayBundleCodec MODULE$ = new StringArrayBundleCodec();
    public void put(Bundle b, String key, Object value) { b.putStringArray(key, (String[]) value); }
    public Object get(Bundle b, String key) { return b.getStringArray(key); }
}
