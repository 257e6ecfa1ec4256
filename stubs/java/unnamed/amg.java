// Stand-in for the Scala library's Some
package unnamed;

public class amg extends ala {
    public final Object a;
    public amg(Object a) { this.a = a; }
    public boolean b() { return false; }
    public Object c() { return a; }
    @Override
    public boolean equals(Object o) { return o instanceof amg && java.util.Objects.equals(a, ((amg) o).a); }
    /**
     * This is just the element's own hash in this stub, unlike Scala's Some, which mixes it
     * through MurmurHash3.
     */
    @Override
    public int hashCode() { return java.util.Objects.hashCode(a); }
    @Override
    public String toString() { return "Some(" + a + ")"; }
}
