// Stand-in for the toolbox Bundle codec factory for two-field records
package unnamed;

public final class BundleCodecs {
    public static BundleCodec create(bmu apply, ajp unapply, apc keys, ys.Field c1, ys.Field c2) {
        return new yx(apply, unapply, keys.l$().toArray(new String[0]), new ys.Field[] {c1, c2});
    }
}
