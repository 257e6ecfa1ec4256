/*
 * Function that hands the given ScaleType to ScaleMenu.applyScale for the held Scalable and
 * returns bnb.a; any other argument type throws ClassCastException.
 */
package unnamed;

/** Applies the ScaleType passed to apply to the Scalable. */
public final class ScaleApplier extends bml implements amf {
    private final Scalable scalable;

    public ScaleApplier(Scalable scalable) {
        this.scalable = scalable;
    }

    @Override
    public Object apply(Object scale) {
        ScaleMenu.applyScale(scalable, (ScaleType) scale);
        return bnb.a;
    }
}
