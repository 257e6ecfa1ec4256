// Stand-in for the Scala library's runtime.BoxedUnit
package unnamed;

public final class bnb implements BoxedUnitValue, amf {
    public static final bnb a = new bnb();
    private bnb() { }
    @Override
    public String toString() { return "()"; }
}
