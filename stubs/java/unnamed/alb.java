// Stand-in for the Scala library's Option$
package unnamed;

public class alb {
    public static final alb MODULE$ = new alb();
    public static ala a(Object x) { return x == null ? akz.MODULE$ : new amg(x); }
    public static atp a(ala o) { return o.b() ? bag.MODULE$ : atp.of(o.c()); }
}
