// Stand-in for the Scala library's runtime.BoxedUnit
package unnamed;

public interface UnitValue {
    UnitValue UNIT = bnb.a, VALUE = bnb.a, INSTANCE = bnb.a;
}
