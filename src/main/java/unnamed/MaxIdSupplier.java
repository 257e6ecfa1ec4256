/*
 * Supplies SectionDefaults' autoId; a, apply and apply$mcI$sp all return it, with apply boxing it
 * as an Integer.
 */
package unnamed;

/**
 * 既定のセクションIDを返す
 */
public final class MaxIdSupplier extends bmi implements amf {

    public static final long serialVersionUID = 0L;

    @Override
    public final int a() {
        return apply$mcI$sp();
    }

    @Override
    public final Object apply() {
        return apply$mcI$sp();
    }

    @Override
    public final int apply$mcI$sp() {
        // Read anew on each call and not cached.
        return SectionDefaults.MODULE$.autoId();
    }
}
