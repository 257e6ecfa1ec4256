// Stand-in for the Scala library's math.Ordering$
package unnamed;

public final class bke {
    public static bkd a(ajp f, bkd o) { return new bkd() { public int compare(Object x, Object y) { return o.compare(f.apply(x), f.apply(y)); } }; }
}
