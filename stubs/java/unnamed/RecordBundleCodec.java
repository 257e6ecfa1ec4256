// Stand-in for the toolbox Bundle codec of a record (a BundleCodec)
package unnamed;

import android.os.Bundle;

public final class RecordBundleCodec implements BundleCodec {
    private final Object apply;
    private final ajp unapply;
    private final String[] keys;
    private final BundleFieldCodec[] fields;

    RecordBundleCodec(Object apply, ajp unapply, String[] keys, BundleFieldCodec[] fields) {
        this.apply = apply;
        this.unapply = unapply;
        this.keys = keys;
        this.fields = fields;
    }

    public Bundle toBundle(Object value) {
        Bundle b = new Bundle();
        ala parts = (ala) unapply.apply(value);
        if (parts.d()) {
            alu p = (alu) parts.c();
            for (int i = 0; i < fields.length; i++) fields[i].put(b, keys[i], p.a(i));
        }
        return b;
    }

    public ala compose(Bundle bundle) {
        if (bundle == null) return akz.MODULE$;
        Object[] vs = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            if (!bundle.containsKey(keys[i])) return akz.MODULE$;
            vs[i] = fields[i].get(bundle, keys[i]);
        }
        return new amg(apply instanceof bmu ? ((bmu) apply).a(vs[0], vs[1]) : ((ajp) apply).apply(vs));
    }
}
