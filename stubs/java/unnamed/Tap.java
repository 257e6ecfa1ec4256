// Stand-in for the Scala library's Predef (Kestrel tap)
package unnamed;

public final class Tap {
    public static final Tap MODULE$ = new Tap();
    public static Object tap(Object x, ajp f) { f.apply(x); return x; }
}
