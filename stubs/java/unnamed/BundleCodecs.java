// Stand-in for the toolbox Bundle codec factory for records of two and of four fields
package unnamed;

public final class BundleCodecs {
    public static BundleCodec create(bmu apply, ajp unapply, apc keys, BundleFieldCodec c1, BundleFieldCodec c2) {
        return new RecordBundleCodec(apply, unapply, keys.l$().toArray(new String[0]), new BundleFieldCodec[] {c1, c2});
    }

    /** The keys of a four-field record's fields: _1 to _4. */
    public static String[] tupleKeys() { return new String[] {"_1", "_2", "_3", "_4"}; }

    public static RecordBundleCodec create(ajp apply, ajp unapply, String[] keys, BundleFieldCodec c1, BundleFieldCodec c2, BundleFieldCodec c3, BundleFieldCodec c4) {
        return new RecordBundleCodec(apply, unapply, keys, new BundleFieldCodec[] {c1, c2, c3, c4});
    }
}
