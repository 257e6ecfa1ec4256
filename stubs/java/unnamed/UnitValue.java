// Stand-in for the Scala library's runtime.BoxedUnit (under a descriptive name)
package unnamed;

public interface UnitValue {
    UnitValue UNIT = bnb.a, VALUE = bnb.a, INSTANCE = bnb.a;
}
