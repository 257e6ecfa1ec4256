// Stand-in for the toolbox Symbol Bundle field codec (a Symbol stored through a String codec)
package unnamed;

import android.os.Bundle;

public final class SymbolBundleCodec {
    public static final SymbolBundleCodec MODULE$ = new SymbolBundleCodec();
    public BundleFieldCodec from(final BundleFieldCodec strings) {
        return new BundleFieldCodec() {
            public void put(Bundle b, String key, Object value) { strings.put(b, key, ((ami) value).name); }
            public Object get(Bundle b, String key) { return amj.MODULE$.b((String) strings.get(b, key)); }
        };
    }
}
