// Stand-in for the Scala library's math.Ordering
package unnamed;

public abstract class bkd implements java.util.Comparator<Object>, amf {
    public bkd c() { bkd o = this; return new bkd() { public int compare(Object x, Object y) { return o.compare(y, x); } }; }
}
