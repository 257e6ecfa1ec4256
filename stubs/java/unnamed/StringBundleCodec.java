// Stand-in for the toolbox String Bundle field codec
package unnamed;

import android.os.Bundle;

public final class StringBundleCodec extends BundleFieldCodec {
    public static final StringBundleCodec MODULE$ = new StringBundleCodec();
    public void put(Bundle b, String key, Object value) { b.putString(key, (String) value); }
    public Object get(Bundle b, String key) { return b.getString(key); }
}
