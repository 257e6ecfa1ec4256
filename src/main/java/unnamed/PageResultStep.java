/*
 * Returns c() of its argument, which must be an ala.
 */
package unnamed;

/** A found position to its value. */
public final class PageResultStep extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object position) {
        return ((ala) position).c();
    }
}
