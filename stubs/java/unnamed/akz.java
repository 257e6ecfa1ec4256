// Stand-in for the Scala library's None
package unnamed;

public class akz extends ala {
    public static final akz MODULE$ = new akz();
    protected akz() { }
    public boolean b() { return true; }
    public Object c() { throw new java.util.NoSuchElementException("None.get"); }
    @Override
    public boolean equals(Object o) { return o instanceof akz; }
    /**
     * Always 0 in this stub, unlike Scala's None, which hashes its name.
     */
    @Override
    public int hashCode() { return 0; }
    @Override
    public String toString() { return "None"; }
}
