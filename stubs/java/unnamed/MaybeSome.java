// Stand-in for the Scala library's Some (under a descriptive name)
package unnamed;

public class MaybeSome extends amg {
    public MaybeSome(Object a) { super(a); }
}
