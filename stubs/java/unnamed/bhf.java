// Stand-in for the Scala library's collection.mutable.ListBuffer
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bhf implements apc, amf {
    final List<Object> xs = new ArrayList<>();
    public List<Object> l$() { return xs; }
    public bhf f(Object x) { xs.add(x); return this; }
}
