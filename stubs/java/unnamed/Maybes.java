// Stand-in for the Scala library's Option$
package unnamed;

public final class Maybes {
    public static final Maybes MODULE$ = new Maybes();
    public static ala of(Object x) { return alb.a(x); }
}
