/*
 * Returns d() of its argument, which must be an ala.
 */
package unnamed;

/** Keeps a found position. */
public final class PageFlattenStep extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object position) {
        return ((ala) position).d();
    }
}
