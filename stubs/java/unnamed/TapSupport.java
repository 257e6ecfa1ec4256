// Stand-in for the Scala library's Predef (Kestrel tap) (under a descriptive name)
package unnamed;

public final class TapSupport {
    public static final TapSupport MODULE$ = new TapSupport();
    public static Object tap(Object x, ajp f) { return Tap.tap(x, f); }
}
