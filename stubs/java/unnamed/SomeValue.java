// Stand-in for the Scala library's Some (under a descriptive name)
package unnamed;

public class SomeValue extends amg {
    public SomeValue(Object a) { super(a); }
}
