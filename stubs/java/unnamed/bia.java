// Stand-in for the Scala library's collection.mutable.StringBuilder
package unnamed;

public class bia {
    private final StringBuilder b = new StringBuilder();
    public bia g(Object x) { b.append(x); return this; }
    @Override
    public String toString() { return b.toString(); }
}
