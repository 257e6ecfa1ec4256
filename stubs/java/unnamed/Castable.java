// Stand-in for the Scala library's reflect.ClassTag (safe cast)
package unnamed;

public final class Castable implements CastTarget {
    private final Object x;
    Castable(Object x) { this.x = x; }
    /** An Option is looked into: Some(v) casts v. */
    public ala as(bll tag) {
        Object v = x instanceof ala && !((ala) x).b() ? ((ala) x).c() : x;
        return tag.a().isInstance(v) ? new amg(v) : akz.MODULE$;
    }
    public ala to(TypeTag tag) { return as(tag); }
}
