// Stand-in for the Scala library's Option$ (under a descriptive name)
package unnamed;

public final class Futures {
    public static final Futures MODULE$ = new Futures();
    public static ala of(Object x) { return alb.a(x); }
}
