// Stand-in for the Scala library's collection.mutable.ArrayBuffer (under a descriptive name)
package unnamed;

public class GrowableBuffer extends bhf {
    public GrowableBuffer append(Object x) { xs.add(x); return this; }
}
