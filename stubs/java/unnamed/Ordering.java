// Stand-in for the Scala library's math.Ordering
package unnamed;

public abstract class Ordering implements java.util.Comparator<Object>, amf {
    public Ordering reverse() { Ordering o = this; return new Ordering() { public int compare(Object x, Object y) { return o.compare(y, x); } }; }
}
