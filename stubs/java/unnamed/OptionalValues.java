// Stand-in for the Scala library's Option$ (under a descriptive name)
package unnamed;

public final class OptionalValues {
    public static final OptionalValues MODULE$ = new OptionalValues();
    public static ala of(Object x) { return alb.a(x); }
}
