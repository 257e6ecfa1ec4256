// Stand-in for the Scala library's Option$
package unnamed;

public final class MaybeSupport {
    public static final MaybeSupport MODULE$ = new MaybeSupport();
    public static ala fromNullable(Object x) { return alb.a(x); }
    public static atp asIterable(Maybe o) { return o.b() ? bag.MODULE$ : atp.of(o.c()); }
}
