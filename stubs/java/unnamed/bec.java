// Stand-in for the Scala library's collection.mutable.ArrayBuffer
package unnamed;

public class bec extends bhf {
    public bec g(Object x) { xs.add(x); return this; }
    public bec c(avy more) { xs.addAll(more.l$()); return this; }
    public atp v() { return atp.of(xs); }
}
