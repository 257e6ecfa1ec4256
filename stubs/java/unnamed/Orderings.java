// Stand-in for the Scala library's math.Ordering$
package unnamed;

public final class Orderings {
    public static Ordering by(ajp f, Ordering o) { return new Ordering() { public int compare(Object x, Object y) { return o.compare(f.apply(x), f.apply(y)); } }; }
}
