// Stand-in for the toolbox tap (Kestrel) helper: applies f to x and returns x
package unnamed;

public final class yj {
    public static Object a(Object x, ajp f) { f.apply(x); return x; }
}
