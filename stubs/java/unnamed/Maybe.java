// Stand-in for the Scala library's Option
package unnamed;

public interface Maybe {
    boolean b();
    Object c();
    default Object get() { return c(); }
    default boolean d() { return !b(); }
    default boolean isDefined() { return d(); }
    default ala a(ajp f) { return b() ? akz.MODULE$ : new amg(f.apply(c())); }
    default ala map(ajp f) { return a(f); }
    default Object a(ajj f) { return b() ? f.apply() : c(); }
    default Object getOrElse(ajj f) { return a(f); }
    default Object a(Conformance ev) { return b() ? null : c(); }
    default Object orNull(Conformance ev) { return a(ev); }
    default ala b(ajp f) { return b() ? akz.MODULE$ : (ala) f.apply(c()); }
    default ala flatMap(ajp f) { return b(f); }
    default ala b(ajj f) { return b() ? (ala) f.apply() : (ala) this; }
    default ala orElse(ajj f) { return b(f); }
    default ala c(ajp p) { return b() || bnc.a(p.apply(c())) ? (ala) this : akz.MODULE$; }
    default ala filter(ajp p) { return c(p); }
    /**
     * Runs the predicate at once, when the WithFilter is made; Scala's Option.withFilter runs it
     * only when map, flatMap or foreach is called.
     */
    default ala.WithFilter d(ajp p) { return new ala.WithFilter(c(p)); }
    default ala.WithFilter transform(ajp p) { return d(p); }
    default boolean e(ajp p) { return !b() && bnc.a(p.apply(c())); }
    default boolean exists(ajp p) { return e(p); }
    default void f(ajp f) { if (!b()) f.apply(c()); }
    default void foreach(ajp f) { f(f); }
    default void forEach(ajp f) { f(f); }
    default ala flatten(Conformance ev) { return b() ? akz.MODULE$ : (ala) c(); }
}
