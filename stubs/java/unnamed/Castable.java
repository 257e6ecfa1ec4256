// Stand-in for the Scala library's reflect.ClassTag (safe cast) (under a descriptive name)
package unnamed;

public final class Castable implements CastTarget {
    private final Object x;
    Castable(Object x) { this.x = x; }
    public ala as(bll tag) { return tag.a().isInstance(x) ? new amg(x) : akz.MODULE$; }
    public ala to(TypeTag tag) { return as(tag); }
}
